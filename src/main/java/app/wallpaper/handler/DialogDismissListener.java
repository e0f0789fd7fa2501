package app.wallpaper.handler;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * Dismissal of the "Need Permission" notice (mode 0 preview, 1 video): asks for the storage
 * permission with request code 1.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final int mode;

    public DialogDismissListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Runs on every dismissal, not only a button press, so the request follows however the notice
     * closes; mode does not change it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
    }
}
