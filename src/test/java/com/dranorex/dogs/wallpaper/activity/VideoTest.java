/*
 * Checks VideoActivity, which downloads the video named in its image extra into the app's external
 * files directory, shows progress, and then plays it in an ExoPlayer. The tests also cover saving
 * a copy into an AnimeWallpaper folder, setting the live wallpaper, and the boot receiver. base
 * holds the local server's address from Host.server(), so URLs built from it are served, while
 * URLs on localhost:9 are expected to fail. ready() is the common wait condition. The bytes under
 * stubs/data/files are the reference that every written copy is compared against.
 */
package com.dranorex.dogs.wallpaper.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranorex.dogs.wallpaper.Host;
import com.google.android.exoplayer2.Player;
import com.dranorex.dogs.wallpaper.utils.BootBroadCast;
import com.dranorex.dogs.wallpaper.utils.VideoLiveWallpaper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.injection.ImageLoadCallback;
import audio.AudioController;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Response;

/**
 * The video screen, saving a video, the live wallpaper and the boot start.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Ends in a slash, since paths such as "files/live1.mp4" are appended to it directly.
     */
    private String base;

    @Before
    public void startServer() {
        base = Host.server().baseUrl();
    }

    private static ActivityController<VideoActivity> controller(String image) {
        // Both extras carry the same URL; without an image extra the activity finishes at once, as
        // the last check of the failure test shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("image", image).putExtra("thumb", image);
        return Robolectric.buildActivity(VideoActivity.class, intent).setup();
    }

    private static VideoActivity video(String image) {
        return controller(image).get();
    }

    /**
     * True once both action buttons are visible, which the tests expect only after the file is in
     * place and playback is set up.
     */
    private static boolean ready(VideoActivity activity) {
        return activity.downloadButton.getVisibility() == View.VISIBLE && activity.shareButton.getVisibility() == View.VISIBLE;
    }

    /**
     * Reads the file from disk relative to the working directory, for a byte-for-byte comparison
     * with what the activity wrote.
     */
    private static byte[] served(String file) throws Exception {
        return Files.readAllBytes(Paths.get("stubs/data/files/" + file));
    }

    @Test
    public void videoDownloadsOnceThenPlays() throws Exception {
        // Between hold() and release() the download cannot finish, so the loading layout is still
        // on show and the label beside the share button has no width yet.
        Host.Held held = new Host.Held("live1.mp4");
        held.hold();
        VideoActivity activity = video(held.url);
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
        // The label is the second child of the share button's parent; once ready, its width is
        // expected to match the button's.
        TextView saveWord = (TextView) ((ViewGroup) activity.shareButton.getParent()).getChildAt(1);
        assertEquals(0, saveWord.getWidth());
        held.release();
        assertTrue(Host.runUntil(() -> ready(activity)));
        held.stop();
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        assertEquals("Save", saveWord.getText().toString());
        assertTrue(Host.runUntil(() -> saveWord.getWidth() > 0 && saveWord.getWidth() == activity.shareButton.getWidth()));
        // The cached copy is named after the last path segment of the URL.
        assertEquals(new File(activity.getExternalFilesDir(null), "live1.mp4"), activity.cachedFile);
        assertArrayEquals(served("live1.mp4"), Files.readAllBytes(activity.cachedFile.toPath()));
        assertEquals(100, activity.progressBar.getProgress());
        assertEquals("100%", activity.statusText.getText().toString());
        // The player starts as soon as it is ready and is set to repeat mode 2.
        assertTrue(activity.player.getPlayWhenReady());
        assertEquals(2, activity.player.getRepeatMode());

        // The server's request count is the same before and after a second launch of the same URL,
        // which shows that the cached file is reused without a new download.
        long asked = Host.requests("/files/live1.mp4");
        ActivityController<VideoActivity> second = controller(base + "files/live1.mp4");
        VideoActivity again = second.get();
        assertTrue(Host.runUntil(() -> ready(again)));
        assertEquals(asked, Host.requests("/files/live1.mp4"));

        again.backButton.performClick();
        assertTrue(again.isFinishing());
        // Pausing, stopping and destroying the activity leaves the player idle.
        second.pause().stop().destroy();
        assertEquals(Player.STATE_IDLE, again.player.getPlaybackState());
    }

    @Test
    public void videoOfUnknownLengthShowsNoPercentAndPlays() throws Exception {
        // The download from port 9 fails but still sets cachedFile; the test then writes the video
        // through the callback by hand.
        VideoActivity activity = video("http://localhost:9/files/streamed.mp4");
        assertTrue(Host.runUntil(() -> activity.errorLayout.getVisibility() == View.VISIBLE));
        String shown = activity.statusText.getText().toString();
        // A length of -1 tells OkHttp that the size is unknown, so no percentage can be computed
        // and the status text must stay as it was.
        ResponseBody streamed = ResponseBody.create(null, -1, new Buffer().write(served("live2.mp4")));
        // Calling onResponse directly writes the body to cachedFile's path and brings the screen
        // to ready, as the checks below show.
        new ImageLoadCallback(activity, activity.cachedFile.getPath(), 8, false).onResponse(null, Response.success(streamed));
        assertTrue(Host.runUntil(() -> ready(activity)));
        assertArrayEquals(served("live2.mp4"), Files.readAllBytes(activity.cachedFile.toPath()));
        assertEquals(shown, activity.statusText.getText().toString());
    }

    @Test
    public void failedDownloadShowsTheErrorRetryStartsOverAndNoVideoClosesTheScreen() {
        VideoActivity activity = video("http://localhost:9/files/live2.mp4");
        assertTrue(Host.runUntil(() -> activity.errorLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());

        // Retry reads the image extra again, so swapping in a reachable URL makes the retry a
        // fresh download: it first shows loading and hides the error, then succeeds.
        activity.getIntent().putExtra("image", base + "files/live2.mp4");
        activity.retryButton.performClick();
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
        assertEquals(View.GONE, activity.errorLayout.getVisibility());
        assertTrue(Host.runUntil(() -> ready(activity)));

        // Launched with no extras at all, the activity finishes immediately.
        assertTrue(Robolectric.buildActivity(VideoActivity.class).setup().get().isFinishing());
    }

    @Test
    public void saveVideoAsksForPermissionThenCopiesTheVideo() throws Exception {
        VideoActivity activity = video(base + "files/live3.mp4");
        assertTrue(Host.runUntil(() -> ready(activity)));
        // Without the storage permission, saving first explains in a "Need Permission" dialog, and
        // its negative button leads to a permission request with code 1.
        activity.shareButton.performClick();
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Need Permission", shadowOf(notice).getTitle().toString());
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(Host.runUntil(() -> shadowOf(activity).getLastRequestedPermission() != null));
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Drops the activity intent queued at this point, so the next read sees only the settings
        // screen.
        shadowOf(activity).getNextStartedActivity();

        // A denial brings up another dialog whose negative button opens the app's details
        // settings; idling the looper lets that posted start run.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // A plain file named AnimeWallpaper sits where the save folder should go, so the save must
        // fail: no progress dialog, no media-scan broadcast and no success dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File blocked = new File(activity.getExternalFilesDir(null), "AnimeWallpaper");
        assertTrue(blocked.createNewFile());
        activity.shareButton.performClick();
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        assertNotEquals("Download successful", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
        assertTrue(blocked.delete());

        // With that file removed, the save writes a .mp4 into AnimeWallpaper, broadcasts a media
        // scan for its path and shows "Download successful".
        activity.shareButton.performClick();
        assertEquals(new File(activity.getExternalFilesDir(null), "AnimeWallpaper"), activity.savedFile.getParentFile());
        assertTrue(activity.savedFile.getName().endsWith(".mp4"));
        assertArrayEquals(served("live3.mp4"), Files.readAllBytes(activity.savedFile.toPath()));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(activity.savedFile.getPath(), scan.getData().getPath());
        assertEquals("Download successful", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void liveWallpaperCopiesTheVideoAndItsEnginePlaysIt() throws Exception {
        VideoActivity activity = video(base + "files/live4.mp4");
        assertTrue(Host.runUntil(() -> ready(activity)));
        // The download button copies the video to VideoLiveWallpaper.FILE_NAME and opens the live
        // wallpaper chooser preset to VideoLiveWallpaper.
        activity.downloadButton.performClick();
        File live = new File(activity.getExternalFilesDir(null), VideoLiveWallpaper.FILE_NAME);
        assertArrayEquals(served("live4.mp4"), Files.readAllBytes(live.toPath()));
        assertTrue(!activity.progressDialog.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, VideoLiveWallpaper.class), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Registers media info for the copied file so the shadow MediaPlayer can prepare and play
        // that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(live.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoLiveWallpaper service = Robolectric.setupService(VideoLiveWallpaper.class);
        // onCreateEngine returns an AudioController; once a surface is created, it sets the file
        // as its source, loops it and starts playback.
        AudioController engine = (AudioController) service.onCreateEngine();
        engine.onSurfaceCreated(new SurfaceView(activity).getHolder());
        ShadowMediaPlayer player = shadowOf(engine.player);
        assertEquals(DataSource.toDataSource(live.getPath()), player.getDataSource());
        assertTrue(engine.player.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // ACTION_MUSIC toggles the sound: music true sets the volume to 0, and false brings both
        // channels back to 1.0.
        activity.sendBroadcast(new Intent(VideoLiveWallpaper.ACTION_MUSIC).setPackage(activity.getPackageName()).putExtra("music", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.0f, player.getLeftVolume(), 0.0f);
        activity.sendBroadcast(new Intent(VideoLiveWallpaper.ACTION_MUSIC).setPackage(activity.getPackageName()).putExtra("music", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.0f, player.getLeftVolume(), 0.0f);
        assertEquals(1.0f, player.getRightVolume(), 0.0f);
    }

    @Test
    public void bootStartsTheLiveWallpaperService() {
        // The package is set so the receiver registered for boot gets the broadcast; idling the
        // looper lets it run and start the service.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(VideoLiveWallpaper.class.getName(), started.getComponent().getClassName());
        // The first receiver registered for boot completed is BootBroadCast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_BOOT_COMPLETED)).get(0) instanceof BootBroadCast);
    }
}
