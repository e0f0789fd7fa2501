package android.app.wallpaper;

/**
 * Test-only shim: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which
 * the SDK 35 runtime lacks, so WallpaperManager could not load without it.
 */
public final class WallpaperDescription {
}
