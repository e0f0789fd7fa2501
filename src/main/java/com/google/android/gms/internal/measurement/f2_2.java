package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.dranorex.dogs.wallpaper.R;

/**
 * Opens the app's store page: the store app first, else the web page.
 */
public final class f2_2 {

    public static void l(Activity activity) {
        String id = activity.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.rate_us_url) + id)));
        }
    }

    // Stand-in: the metadata decoder that the merged library code calls.
    public app.metadata.Metadata f(app.metadata.TimedBuffer buffer) {
        return null;
    }
}
