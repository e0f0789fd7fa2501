package com.dranorex.dogs.wallpaper.activity;

import callback.ImageLoadCallback;

import handler.DialogClickListener;
import app.wallpaper.handler.VideoActivityClickListener;

import K0.G;
import K0.I_2;
import K0.J_2;
import K0.K_2;
import K0.L_2;
import K0.M_2;
import K0.U_2;
import K0.X_2;
import K0.b0_2;
import K0.e_2;
import K0.h0_2;
import K0.k0_2;
import K0.n0_2;
import K0.u_2;
import K0.v_2;
import K0.x_2;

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

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.internal.measurement.D1_2;
import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.model.DaoSession;
import com.dranorex.dogs.wallpaper.model.Wallp;
import com.dranorex.dogs.wallpaper.utils.VideoLiveWallpaper;

import database.DaoHelper;

import f.k_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import m1.a0_2;

/**
 * Full-screen screen that plays one wallpaper video from a local cache, fetching it first when
 * absent, and can copy that cached file into the app's own storage or hand it to
 * VideoLiveWallpaper.
 */
public class VideoActivity extends k_2 implements b0_2 {

    public static final int DEFAULT_STATE = 0;

    public Wallp wallpaper;
    public n0_2 player;

    public DaoHelper daoHelper;
    public File cachedFile;
    public String fileName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(2131558433);

        daoHelper = DaoHelper.getInstance(this);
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

        // The flag is checked and then set, so this builder can produce only one player.
        k0_2 builder = new k0_2(this);
        K1.a_2.k(!builder.p);
        builder.p = true;
        n0_2 player = new n0_2(builder);
        this.player = player;
        playerView.setPlayer(player);

        // The config is read only when at least one config row exists.
        if (((DaoSession) daoHelper.daoSession).getAppConfigDao().count() != 0) daoHelper.getAppConfig();

        retryButton.setOnClickListener(new VideoActivityClickListener(this, 0));

        backButton.setOnClickListener(new VideoActivityClickListener(this, 1));

        downloadButton.setOnClickListener(new VideoActivityClickListener(this, 2));

        shareButton.setOnClickListener(new VideoActivityClickListener(this, 3));

        //handle extras from previous activity
        readIntentExtras();

        loadVideo();

    }

    ///video playing part
    public final void readIntentExtras() {
        if (getIntent().hasExtra("image")) {
            wallpaper = new Wallp();
            wallpaper.setImage(getIntent().getStringExtra("image"));
            wallpaper.setThumb(getIntent().getStringExtra("thumb"));
        } else {
            finish();
        }
    }

    public final void loadVideo() {

        loadingLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);

        Matcher matcher = Pattern.compile(".*/\\s*(.*)").matcher(wallpaper.getImage());

        if (matcher.find()) fileName = matcher.group(1);
        else fileName = System.currentTimeMillis() + ".mp4";

        // The cache is keyed only by this file name, so two URLs ending in the same segment share
        // one cached file.
        cachedFile = new File(getExternalFilesDir(null), fileName);

        // not cached video
        if (!cachedFile.exists()) {
            // This is the same path as cachedFile, so once the download lands there a later visit
            // goes straight to playVideo.
            String destination = getExternalFilesDir(null) + File.separator + fileName;
            D1_2.j().e(wallpaper.getImage())
                    .d(new ImageLoadCallback(this, destination, 8, false));
        } else playVideo();
    }

    /**
     * Always plays from the app's external files directory using fileName, so loadVideo must have
     * set fileName first.
     */
    public final void playVideo() {
        Uri uri = Uri.fromFile(new File(getExternalFilesDir(null).getAbsoluteFile(), fileName));
        K_2 subConfig = uri != null
                ? new K_2(uri, null, null,
                Collections.emptyList(), Collections.emptyList()) : null;
        L_2 item = new L_2("",
                new I_2(Long.MIN_VALUE),
                subConfig,
                new J_2(-9223372036854775807L, -9223372036854775807L,
                        -9223372036854775807L, -3.4028235E38f,
                        -3.4028235E38f), M_2.e);
        if (player != null) {
            List<L_2> mediaItems = Collections.singletonList(item);
            this.player.f0();
            v_2 p = player.s;
            ArrayList mediaSources = new ArrayList();
            for (int i = 0; i < mediaItems.size(); i++) {
                L_2 mediaItem = mediaItems.get(i);
                mediaSources.add(p.B.a(mediaItem));
            }
            // Evaluated only when the current timeline is non-empty; the result is not kept.
            if (!p.N.a.p()) {
                X_2 currentInfo = p.N;
                int currentWindowIndex = currentInfo.a.g(currentInfo.b.a, p.y).c;
            }
            p.M();
            p.G++;
            ArrayList snapshots = p.z;
            if (!snapshots.isEmpty()) {
                int size = snapshots.size();
                // Every existing entry is dropped, so the new item fully replaces any earlier
                // playlist.
                for (int j = size - 1; j >= 0; j--) snapshots.remove(j);
                a0_2 shuffleOrder = p.K;
                int[] b = shuffleOrder.b;
                // Indices below size are dropped and the rest shift down by size; with b = {2, 0,
                // 3, 1} and size 2 the result is {0, 1}.
                int[] newOrder = new int[b.length - size];
                int length = 0;
                int removed = 0;
                while (true) {
                    if (length >= b.length) {
                        break;
                    } else {
                        int o = b[length];
                        if (o >= 0 && o < size) {
                            removed = removed + 1;
                        } else {
                            newOrder[length - removed] = o >= 0 ? o - size : o;
                        }
                        length++;
                    }
                }
                // The new Random is seeded from the old one, so shuffling stays reproducible from
                // the original seed.
                p.K = new a0_2(newOrder, new Random(shuffleOrder.a.nextLong()));
            }
            ArrayList holders = new ArrayList();
            int next = 0;
            while (true) {
                int index = next;
                if (index >= mediaSources.size()) {
                    break;
                }
                U_2 holder = new U_2((m1.a_2) mediaSources.get(index), p.A);
                holders.add(holder);
                // Each snapshot goes in at the same index as its holder, keeping both lists
                // aligned.
                snapshots.add(index, new u_2(holder.b, holder.a.C));
                next = index + 1;
            }
            p.K = p.K.a(holders.size());
            h0_2 timeline = new h0_2(snapshots, p.K);
            // Any other timeline makes this throw G rather than play.
            if (timeline.p() || -1 < timeline.d) {
                int windowIndex = timeline.a(p.F);
                X_2 playbackInfo = p.b0(p.N, timeline, p.Y(timeline, windowIndex, -9223372036854775807L));
                int state = playbackInfo.e;
                // A state of 1, or no window index, is kept. Otherwise it becomes 4 when the
                // timeline is empty or the index is past its end, else 2.
                if (!(windowIndex == -1 || state == 1)) {
                    if (timeline.p() || windowIndex >= timeline.d) {
                        state = 4;
                    } else {
                        state = 2;
                    }
                }
                X_2 newPlaybackInfo = playbackInfo.f(state);
                x_2 message = new x_2(holders, p.K, windowIndex, e_2.a(-9223372036854775807L));
                p.v.v.a(17, message).b();
                p.e0(newPlaybackInfo, 0, 1, false, !p.N.b.a.equals(newPlaybackInfo.b.a) && !p.N.a.p(), 4, p.X(newPlaybackInfo), -1);
                player.b();
                player.f(true);
                player.e(2);
                playerView.setResizeMode(4);
            } else throw new G();
            // Registers this activity so f and t below receive player callbacks.
            player.s.k(this);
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
    public final void f(int playbackState) {
        // Only state 3 reveals the buttons; other states leave the loading view as it is.
        if (playbackState == 3) {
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
    public final void t(K0.k_2 error) {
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
    public boolean videoLoaded;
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
        // Only request code 1 is handled, and only the first grant result is checked.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload();
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setIcon(2131230984)
                        .setTitle("Need Permission")
                        .setMessage("Permission Required to access storage for Downloading Image," +
                                "Pleas fix it in setting.")
                        .setNegativeButton("Setting", new DialogClickListener(this, 1))
                        .create();
                alertDialog.show();
            }
        }
    }

    public final void startDownload() {
        progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
        // Saved copies live in an "AnimeWallpaper" subfolder of the app's external files
        // directory, which mkdirs creates on first use.
        saveDirectory = getExternalFilesDir(null) + File.separator + "AnimeWallpaper";
        File imageDirectory = new File(saveDirectory);
        if (!imageDirectory.exists()) imageDirectory.mkdirs();
        // The timestamp name keeps earlier saves from being overwritten.
        savedFile = new File(saveDirectory + File.separator
                + System.currentTimeMillis() + ".mp4");

        try {
            copyVideo(savedFile.getPath(), true);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies the cached video to destination. When isDownloaded is true, the media scan and
     * success dialog use savedFile, so destination should be savedFile's path. When it is false,
     * the copy is followed by setting the live wallpaper.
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
            in.close();
            out.close();

            // Runs in finally, so the dialog opened by startDownload is dismissed whether or not
            // the copy threw.
            progressDialog.dismiss();
            if (isDownloaded) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(savedFile);
                mediaScanIntent.setData(contentUri);
                this.sendBroadcast(mediaScanIntent);
                showDownloadSuccessDialog(
                        2131230971,
                        "Download successful",
                        "The Wallpaper have been successfully saved!"
                );
            } else VideoLiveWallpaper.setAsWallpaper(this);
        }
    }

    public final void showDownloadSuccessDialog(int icon, String title, String msg) {

        // Nothing is shown once the activity is finishing, since the dialog needs a live window.
        if (!isFinishing()) {
            new AlertDialog.Builder(this)
                    .setIcon(2131230971)
                    .setTitle("Download successful")
                    .setMessage("The Wallpaper have been successfully saved!")
                    .setNegativeButton(2131951677, null)
                    .create()
                    .show();
        }

    }
    ////end download part
}
