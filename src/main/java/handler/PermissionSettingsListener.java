/*
 * Dialog button handler that opens the system's details screen for this app, where the user can
 * grant the refused permission by hand.
 */
package handler;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "Setting" of the refused-permission dialog (mode 0 preview, 1 video): opens the app's settings
 * page.
 */
public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public PermissionSettingsListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI built from the app's own package name selects whose settings page the
        // system opens.
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
    }
}
