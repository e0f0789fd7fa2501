package handler;

import android.content.DialogInterface;

import com.dranorex.dogs.wallpaper.activity.MainActivity;

/**
 * "Yes" of the exit dialog: leaves through the default back handling.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses the base back handling through MainActivity; which button was pressed is not
        // checked.
        MainActivity.callSuperOnBackPressed(this.activity);
    }
}
