/*
 * Serves the wallpaper screen in two roles. As a Picasso callback it shows view flipper child 1
 * when the image loads. As a Retrofit callback it writes a downloaded image to the public
 * Downloads folder. Every download outcome, including HTTP errors and network failures, ends with
 * an alert on the activity and the dismissal of its progressDialog, so that dialog must be set
 * before the call completes. The saved file is kept on the activity as downloadFile.
 */
package app.wallpaper.handler;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

import android.content.ContentValues;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.activity.SetWallpaperActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Saves a downloaded wallpaper image to the Downloads folder and reports the result
public final class WallpaperDownloadCallback implements retrofit2.Callback<ResponseBody>, com.squareup.picasso.Callback {

    public final SetWallpaperActivity activity;

    public WallpaperDownloadCallback(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.viewFlipper.setDisplayedChild(1);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A non-2xx code or a null body skips to the failure alert at the end of the method.
        if (response.isSuccessful() && response.body() != null) {
            ResponseBody body = response.body();
            // The name comes from System.currentTimeMillis, so separate saves get distinct names
            // unless two land in the same millisecond.
            activity.downloadFile = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                    ),
                    System.currentTimeMillis() + ".png"
            );
            InputStream is = null;
            OutputStream os = null;
            try {
                try {
                    long dataLength;
                    byte[] data;
                    int read;
                    long count = 0;

                    data = new byte[4096];
                    // contentLength is -1 when the length is unknown, so the log then reads e.g.
                    // 8192 of -1; the loop stops only when read returns -1 at end of stream.
                    dataLength = body.contentLength();
                    is = body.source().inputStream();
                    os = new FileOutputStream(activity.downloadFile);

                    while (true) {
                        read = is.read(data);

                        if (read == -1) {
                            break;
                        }
                        os.write(data, 0, read);
                        count += read;
                        Log.e("downloaddd", "file download: " + count + " of " + dataLength);
                    }

                    os.flush();
                } catch (IOException e) {
                    Log.e("error", e.getMessage() + " ");
                    if (is != null) is.close();
                    if (os != null) os.close();

                    activity.showAlert(
                            R.drawable.baseline_error_24,
                            "Download failed!",
                            "The Download was unable to complete. Please try again later."
                    );
                    activity.progressDialog.dismiss();
                    return;
                } catch (Throwable t) {
                    if (is != null) is.close();
                    if (os != null) os.close();
                    throw t;
                }
                is.close();
                os.close();
            } catch (IOException e) {
                // Closing the streams failed
                Log.e("error1", e.getMessage() + " ");
                activity.showAlert(
                        R.drawable.baseline_error_24,
                        "Download failed!",
                        "The Download was unable to complete. Please try again later."
                );
                activity.progressDialog.dismiss();
                return;
            }

            // Registers the file path with MediaStore as image/png so the saved wallpaper is
            // listed in the device's image collection.
            if (activity.downloadFile != null) {
                ContentValues values = new ContentValues();

                values.put(MediaStore.MediaColumns.DATA, activity.downloadFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");

                activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

            activity.showAlert(
                    R.drawable.ic_download,
                    "Download successful",
                    "The Wallpaper have been successfully saved!"
            );
            activity.progressDialog.dismiss();
            return;
        }
        activity.showAlert(
                R.drawable.baseline_error_24,
                "Download failed!",
                "The Download was unable to complete. Please try again later."
        );
        activity.progressDialog.dismiss();
    }

    /**
     * When the Picasso image load fails, the flipper's third child is shown.
     */
    @Override
    public void onError() {
        activity.viewFlipper.setDisplayedChild(2);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.progressDialog.dismiss();
        activity.showAlert(
                R.drawable.baseline_error_24,
                "Download failed!",
                "The Download was unable to complete. Please try again later."
        );
    }
}
