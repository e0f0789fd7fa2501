package com.dranorex.dogs.wallpaper.utils;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.wallpaper.WallpaperService;

import app.receivers.AppBroadcastReceiver;
import audio.AudioController;

/**
 * Live wallpaper that plays the saved video, file.mp4 in the app's external files, looped. The
 * "music" broadcast mutes it or restores its sound.
 */
public class VideoLiveWallpaper extends WallpaperService {
    public static final String FILE_NAME = "file.mp4";
    public static final String ACTION_MUSIC = "com.dranorex.dogs.wallpaper.MUSIC";

    /**
     * Opens the system's live-wallpaper chooser on this wallpaper.
     */
    public static void setAsWallpaper(Context context) {
        // The chooser opens preset on this service; the user still has to confirm.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, VideoLiveWallpaper.class));
        context.startActivity(intent);
    }

    @Override
    public Engine onCreateEngine() {
        // Called once per engine the system asks for. Each engine gets its own receiver, and
        // AudioController.onDestroy unregisters it.
        AudioController engine = new AudioController(this);
        engine.receiver = new AppBroadcastReceiver(engine, 2);
        // RECEIVER_NOT_EXPORTED: only broadcasts sent from inside this app reach it.
        registerReceiver(engine.receiver, new IntentFilter(ACTION_MUSIC), Context.RECEIVER_NOT_EXPORTED);
        return engine;
    }
}
