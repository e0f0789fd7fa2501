/*
 * Shows a full-screen splash, copies any launch extras onto an intent for MainActivity, and
 * requests the app config from WallpaperApi. The config response is handled by a new AppSession
 * built with this activity and 3, which is enqueued as the callback; nextIntent is public, so it
 * is reachable from outside the class.
 */
package com.dranorex.dogs.wallpaper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.dranorex.dogs.wallpaper.api.WallpaperApi;
import com.dranorex.dogs.wallpaper.R;

import androidx.appcompat.app.AppCompatActivity;

import session.AppSession;

public class SplashActivity extends AppCompatActivity {
    public Intent nextIntent;
    public AppSession appSession;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        this.appSession = AppSession.getInstance(this);
        this.nextIntent = new Intent(this, MainActivity.class);
        if (getIntent().getExtras() != null) {
            this.nextIntent.putExtras(getIntent().getExtras());
        }
        WallpaperApi.get().config().enqueue(new AppSession(this, 3));
    }

}
