/*
 * Opens the app's store listing, using the app's own package name as the listing id.
 */
package com.dranorex.dogs.wallpaper.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.dranorex.dogs.wallpaper.R;

/**
 * Opens the app's store page: the store app first, else the web page.
 */
public final class StorePage {

    public static void open(Activity activity) {
        String id = activity.getPackageName();
        try {
            // The intent is pinned to the store app's package. If that app is absent,
            // startActivity throws ActivityNotFoundException, and the catch opens the rate_us_url
            // web address with the id appended.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.rate_us_url) + id)));
        }
    }
}
