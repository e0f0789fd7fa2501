/*
 * Plays one wallpaper video full screen from the URL passed in the "image" extra, and lets the
 * user save it. onCreate builds a single ExoPlayer, reads the extras and calls loadVideo.
 * loadVideo names a cache file after the end of the URL and either plays it at once or queues a
 * download through WallpaperApi. The Player.Listener callbacks then switch between the loading,
 * error and download/share views. To save, startDownload copies the cached file to a new
 * timestamped file and shows a progress dialog, which copyVideo dismisses. fileName is shared by
 * loadVideo, playVideo and copyVideo, so loadVideo must run before the other two.
 */
package com.dranorex.dogs.wallpaper.activity;

import app.injection.ImageLoadCallback;

import handler.PermissionSettingsListener;
import app.wallpaper.handler.VideoActivityClickListener;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dranorex.dogs.wallpaper.api.WallpaperApi;
import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.model.Wallp;
import com.dranorex.dogs.wallpaper.utils.VideoLiveWallpaper;

import session.AppSession;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoActivity extends AppCompatActivity implements Player.Listener {

    public static final int DEFAULT_STATE = 0;

    public Wallp wallpaper;
    public ExoPlayer player;

    public AppSession appSession;
    public File cachedFile;
    /**
     * Set only by loadVideo. playVideo and copyVideo rebuild the cached path from it, so it stays
     * null until loadVideo has run.
     */
    public String fileName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video);

        appSession = AppSession.getInstance(this);
        statusText = findViewById(R.id.statusText);
        shareButton = findViewById(R.id.shareButton);
        progressBar = findViewById(R.id.progressBar);
        FrameLayout videoFrame = findViewById(R.id.videoFrame);
        downloadButton = findViewById(R.id.downloadButton);
        errorLayout = findViewById(R.id.errorLayout);
        loadingLayout = findViewById(R.id.loadingLayout);
        retryButton = findViewById(R.id.retryButton);
        playerView = findViewById(R.id.player_view);
        backButton = findViewById(R.id.backButton);

        // One player serves the whole life of the activity: playVideo reuses it and onDestroy
        // releases it.
        ExoPlayer player = new ExoPlayer.Builder(this).build();
        this.player = player;
        playerView.setPlayer(player);

        // The stored config is read only when its table holds at least one row.
        if (appSession.daoSession.getAppConfigDao().count() != 0) appSession.getConfig();

        // The second argument tells the shared listener class which button it serves: 0 retry, 1
        // back, 2 download, 3 share.
        retryButton.setOnClickListener(new VideoActivityClickListener(this, 0));

        backButton.setOnClickListener(new VideoActivityClickListener(this, 1));

        downloadButton.setOnClickListener(new VideoActivityClickListener(this, 2));

        shareButton.setOnClickListener(new VideoActivityClickListener(this, 3));

        //handle extras from previous activity
        readIntentExtras();
        // Without the image extra the screen is closing and has no video to load.
        if (isFinishing()) return;

        loadVideo();

    }

    @Override
    public final void onDestroy() {
        // The player made in onCreate plays until it is released.
        player.removeListener(this);
        player.release();
        super.onDestroy();
    }

    ///video playing part
    public final void readIntentExtras() {
        // Without an "image" extra there is no URL to play. "thumb" is read as well and is null
        // when that extra is absent.
        if (getIntent().hasExtra("image")) {
            wallpaper = new Wallp();
            wallpaper.setImage(getIntent().getStringExtra("image"));
            wallpaper.setThumb(getIntent().getStringExtra("thumb"));
        } else {
            // finish does not return from onCreate by itself, so the caller has to check
            // isFinishing afterwards.
            finish();
        }
    }

    public final void loadVideo() {

        // The screen goes back to the loading state, so calling this again after an error starts
        // from the loading view.
        loadingLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);

        Matcher matcher = Pattern.compile(".*/\\s*(.*)").matcher(wallpaper.getImage());

        if (matcher.find()) fileName = matcher.group(1);
        else fileName = System.currentTimeMillis() + ".mp4";

        // Only the file name is used as the cache key, so two URLs ending in the same name share
        // one cached file.
        cachedFile = new File(getExternalFilesDir(null), fileName);

        // not cached video
        if (!cachedFile.exists()) {
            // This is the same path as cachedFile, built as a string for ImageLoadCallback. This
            // method does not start playback on this branch.
            String destination = getExternalFilesDir(null) + File.separator + fileName;
            WallpaperApi.get().download(wallpaper.getImage())
                    .enqueue(new ImageLoadCallback(this, destination, 8, false));
        } else playVideo();
    }

    public final void playVideo() {
        // This resolves to the same file as cachedFile in loadVideo.
        Uri uri = Uri.fromFile(new File(getExternalFilesDir(null).getAbsoluteFile(), fileName));
        if (player != null) {
            // The new item fully replaces any earlier playlist; it plays looped.
            player.setMediaItem(MediaItem.fromUri(uri));
            player.prepare();
            player.setPlayWhenReady(true);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            // Zoom fills the view and crops the edges of the video to keep its aspect ratio.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            // Registers this activity so the two callbacks below receive player events.
            player.addListener(this);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the download and share buttons once the player is ready.
     *
     * @param playbackState the new playback state
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Only the ready state reveals the buttons; other states leave the loading view as it is.
        if (playbackState == Player.STATE_READY) {
            errorLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the error layout when playback fails.
     *
     * @param error the playback error
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        // Every error gets the same view whatever its cause, and the player is not reset here.
        errorLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
    }

    //// download part
    public String saveDirectory;
    public ImageButton shareButton, backButton;
    public ProgressBar progressBar;
    public Button downloadButton, retryButton;
    public LinearLayout loadingLayout, errorLayout;
    public TextView statusText;
    public PlayerView playerView;
    public ProgressDialog progressDialog;
    public File savedFile;
    public boolean isReady;
    public long lastPosition = 0;

    @NonNull
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(60,
            80,
            1000,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(80));

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the only one handled. Other codes go only to the superclass call
        // above.
        if (requestCode == 1) {
            // An empty result, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload();
            } else {
                // The dialog offers just one button, which hands this activity and code 1 to
                // PermissionSettingsListener.
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_launcher_background)
                        .setTitle("Need Permission")
                        .setMessage("Permission Required to access storage for Downloading Image," +
                                "Pleas fix it in setting.")
                        .setNegativeButton("Setting", new PermissionSettingsListener(this, 1))
                        .create();
                alertDialog.show();
            }
        }
    }

    public final void startDownload() {
        // The dialog is indeterminate and opens before the copy. The finally block in copyVideo
        // dismisses it.
        progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        saveDirectory = getExternalFilesDir(null) + File.separator + "AnimeWallpaper";
        File imageDirectory = new File(saveDirectory);
        // On the first save this creates the folder and any missing parents.
        if (!imageDirectory.exists()) imageDirectory.mkdirs();
        // A millisecond timestamp in the name gives each save its own file, so earlier saves are
        // not overwritten.
        savedFile = new File(saveDirectory + File.separator
                + System.currentTimeMillis() + ".mp4");

        try {
            // Passing true sends copyVideo to the media scan and success dialog rather than to
            // setting the wallpaper.
            copyVideo(savedFile.getPath(), true);
        } catch (IOException ex) {
            ex.printStackTrace();
            new AlertDialog.Builder(this).setIcon(R.drawable.ic_launcher_background).setTitle("Download failed!").setMessage("The Download was unable to complete. Please try again later.").setNegativeButton(R.string.close, null).create().show();
        }
    }

    /**
     * Copies the video cached under fileName to destination, then either announces the copy or
     * sets the wallpaper. An IOException skips both and goes to the caller once the streams are
     * closed.
     */
    public final void copyVideo(@NonNull String destination, boolean isDownloaded) throws IOException {

        InputStream in = null;
        OutputStream out = null;
        try {

            in = new FileInputStream(getExternalFilesDir(null) + File.separator + fileName);
            out = new FileOutputStream(destination);

            byte[] buffer = new byte[1024];
            int read;
            while (((read = in.read(buffer)) > 0)) out.write(buffer, 0, read);

        } finally {
            // Either stream is null when opening it failed.
            if (in != null) in.close();
            if (out != null) out.close();

            // This runs after the copy whether it finished or threw.
            progressDialog.dismiss();
        }
        // Reached only once the whole video was copied.
        if (isDownloaded) {
            // The broadcast names savedFile, not destination. startDownload passes savedFile's own
            // path, so on that route the two are the same file.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(savedFile);
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);
            showDownloadSuccessDialog(
                    R.drawable.ic_download,
                    "Download successful",
                    "The Wallpaper have been successfully saved!"
            );
        } else VideoLiveWallpaper.setAsWallpaper(this);
    }

    public final void showDownloadSuccessDialog(int icon, String title, String msg) {

        // The dialog is built only while the activity is not finishing, since a dialog cannot be
        // shown over a closing window.
        if (!isFinishing()) {
            new AlertDialog.Builder(this)
                    .setIcon(R.drawable.ic_download)
                    .setTitle("Download successful")
                    .setMessage("The Wallpaper have been successfully saved!")
                    .setNegativeButton(R.string.close, null)
                    .create()
                    .show();
        }

    }
    ////end download part
}
