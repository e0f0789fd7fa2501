package app.wallpaper.handler;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.activity.SetWallpaperActivity;

// Report dialog buttons: mode 0 only closes the dialog, other modes also open an e-mail report
public final class ReportDialogListener implements View.OnClickListener {

    public final int mode;
    public final SetWallpaperActivity activity;

    public ReportDialogListener(SetWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.reportDialog.dismiss();
                return;
            default:
                // The field is copied to a local that shadows it; both refer to the same activity.
                final SetWallpaperActivity activity = this.activity;
                activity.reportDialog.dismiss();
                try {
                    String subject = Uri.encode("Report content");
                    // Uri.encode escapes the report so characters like & or = cannot split it into
                    // extra mailto query fields.
                    String body = Uri.encode(activity.mess);

                    String uriText = "mailto:" +
                            activity.getString(R.string.app_email) +
                            "?&subject=" + subject + "&body=" + body;
                    Uri uri = Uri.parse(uriText);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);

                    // Throws ActivityNotFoundException when nothing on the device handles a
                    // mailto: view intent.
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No e-mail app available; the report is silently dropped
                }
        }
    }
}
