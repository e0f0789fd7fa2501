/*
 * Wallpaper engine for the video wallpaper. When the surface is created, it plays the service's
 * video file on that surface through a looping MediaPlayer. It releases the player when the
 * surface is destroyed. On destroy it unregisters the receiver that the service attached before
 * returning the engine.
 */
package audio;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.dranorex.dogs.wallpaper.utils.VideoLiveWallpaper;

import java.io.File;
import java.io.IOException;

import app.receivers.AppBroadcastReceiver;

/**
 * Engine of VideoLiveWallpaper: plays file.mp4 looped on the wallpaper surface with player, muted
 * or not as the "music" broadcast says.
 */
public final class AudioController extends WallpaperService.Engine {
    public final VideoLiveWallpaper service;
    public MediaPlayer player;
    public AppBroadcastReceiver receiver;

    public AudioController(VideoLiveWallpaper service) {
        // Engine is an inner class of WallpaperService, so it must be created with the service as
        // its enclosing instance.
        service.super();
        this.service = service;
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        this.player = new MediaPlayer();
        this.player.setSurface(holder.getSurface());
        try {
            this.player.setDataSource(new File(this.service.getExternalFilesDir(null), VideoLiveWallpaper.FILE_NAME).getPath());
            this.player.setLooping(true);
            this.player.prepare();
            this.player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.service.unregisterReceiver(this.receiver);
    }
}
