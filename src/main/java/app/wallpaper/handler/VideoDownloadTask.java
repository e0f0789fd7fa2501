/*
 * Streams a video response body into the activity's cachedFile on a background thread and pushes
 * percent updates to the UI thread. Afterwards, on the UI thread, it either uses the file or shows
 * the error layout. Success passes between the two steps as the string "true" or "false". The
 * activity's lastPosition, isReady and progressDialog are shared with the rest of the video
 * screen.
 */
package app.wallpaper.handler;

import android.os.AsyncTask;
import android.view.View;

import com.dranorex.dogs.wallpaper.activity.VideoActivity;
import com.dranorex.dogs.wallpaper.utils.VideoLiveWallpaper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public final class VideoDownloadTask extends AsyncTask<ResponseBody, String, String> {

    public final VideoActivity activity;

    public VideoDownloadTask(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressUpdate(String[] values) {
        super.onProgressUpdate(values);
    }

    @Override
    public final void onPostExecute(String result) {
        // When isReady is true, the buffering dialog is dismissed whatever the result; otherwise
        // the dialog is left alone.
        if (this.activity.isReady) this.activity.progressDialog.dismiss();
        if (result.equals("true")) if (this.activity.isReady)
            VideoLiveWallpaper.setAsWallpaper(this.activity); else this.activity.playVideo();
        else {
            this.activity.errorLayout.setVisibility(View.VISIBLE);
            this.activity.loadingLayout.setVisibility(View.GONE);
            this.activity.downloadButton.setVisibility(View.GONE);
            this.activity.shareButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(ResponseBody[] params) {
        ResponseBody body = params[0];

        InputStream inputStream = null;
        OutputStream outputStream = null;
        boolean fileReached = false;
        long cachedMedia;
        byte[] data;
        int read;

        try {
            try {
                // contentLength is -1 when the server sends no length, and ProgressRunnable then
                // updates nothing.
                cachedMedia = body.contentLength();
                data = new byte[4096];
                inputStream = body.source().inputStream();
                outputStream = new FileOutputStream(this.activity.cachedFile);
                while (true) {
                    read = inputStream.read(data);
                    // This runs before the end-of-stream check, so the last update after the final
                    // chunk shows the full count, e.g. 100 once lastPosition equals contentLength;
                    // lastPosition is only added to here, never reset.
                    this.activity.runOnUiThread(
                            new ProgressRunnable(this.activity, cachedMedia, 0)
                    );
                    if (read == -1) {
                        outputStream.flush();
                        break;
                    }
                    outputStream.write(data, 0, read);
                    this.activity.lastPosition += read;
                }
            } catch (IOException ignored) {
                // A read or write failure leaves fileReached false, so the result is "false" and
                // onPostExecute shows the error layout.
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
                return "" + fileReached;
            } catch (Throwable t) {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
                throw t;
            }
            inputStream.close();
            outputStream.close();
            fileReached = true;
        } catch (IOException ignored) {
            // Closing the streams failed; the download counts as failed
        }

        return "" + fileReached;
    }
}
