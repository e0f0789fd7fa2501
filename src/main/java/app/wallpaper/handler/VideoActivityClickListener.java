/*
 * Sends each click on the video screen to one VideoActivity, using the mode fixed at construction
 * to pick the branch. Mode 0 re-reads the intent extras and loads the video. Mode 1 acts as back.
 * Mode 2 tries the cached file.mp4 and downloads it if that copy fails. Any other mode starts a
 * download, but only once write-storage permission is held.
 */
package app.wallpaper.handler;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.view.View;

import com.dranorex.dogs.wallpaper.api.WallpaperApi;
import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.activity.VideoActivity;

import java.io.File;
import java.io.IOException;

import app.injection.ImageLoadCallback;
import androidx.core.content.ContextCompat;

// Button handlers of the video screen, selected by mode
public final class VideoActivityClickListener implements View.OnClickListener {

    public final int mode;
    public final VideoActivity activity;

    public VideoActivityClickListener(VideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.readIntentExtras();
                activity.loadVideo();
                return;
            case 1:
                activity.onBackPressed();
                return;
            case 2:
                // The dialog is stored on the activity so later code can dismiss it;
                // VideoDownloadTask.onPostExecute dismisses it only when isReady is true.
                activity.progressDialog = ProgressDialog.show(activity, "", activity.getString(R.string.buffering_video), true);
                try {
                    activity.copyVideo(activity.getExternalFilesDir(null) + File.separator + "file.mp4", false);
                } catch (IOException e) {
                    // The video is not cached yet: download it first
                    activity.isReady = true;
                    // Setting isReady just above makes VideoDownloadTask.onPostExecute dismiss the
                    // buffering dialog and set the wallpaper instead of playing the video; the
                    // download targets the same file.mp4 path the copy failed to read.
                    String cachedFile = activity.getExternalFilesDir(null) + File.separator + "file.mp4";
                    WallpaperApi.get().download(activity.wallpaper.getImage()).enqueue(new ImageLoadCallback(activity, cachedFile, 8, false));
                    e.printStackTrace();
                }
                return;
            default:
                // Without the permission a dialog explains why, and its dismiss listener (mode 1)
                // handles what follows; startDownload runs only when the permission is already
                // granted.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog noPermissionDialog = new AlertDialog.Builder(activity)
                            .setIcon(R.drawable.ic_error)
                            .setTitle("Need Permission")
                            .setMessage("Need Permission to access storage for Downloading Image")
                            .setNegativeButton("Ok", null)
                            .create();
                    noPermissionDialog.setOnDismissListener(new DialogDismissListener(activity, 1));
                    noPermissionDialog.show();
                } else activity.startDownload();
        }
    }
}
