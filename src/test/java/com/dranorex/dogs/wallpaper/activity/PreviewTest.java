package com.dranorex.dogs.wallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dranorex.dogs.wallpaper.Host;
import com.dranorex.dogs.wallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import session.AppSession;

/**
 * The preview: load, scale, set wallpaper, download, favorite, report.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private String base;

    @Before
    public void startServer() {
        base = Host.server().baseUrl();
    }

    /**
     * The preview as a tapped wallpaper opens it, shown once its image has loaded or failed.
     */
    private SetWallpaperActivity preview(String file) {
        return open(base + "files/" + file);
    }

    private static SetWallpaperActivity open(String image) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetWallpaperActivity.class)
                .putExtra("id", (Long) null).putExtra("image", image).putExtra("thumb", image)
                .putExtra("status", "Sleepy pug").putExtra("titleCategory", "top Category");
        SetWallpaperActivity activity = Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
        Host.runUntil(() -> activity.viewFlipper.getDisplayedChild() != 0);
        return activity;
    }

    private static String snackbar(SetWallpaperActivity activity) {
        Host.runUntil(() -> activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static AlertDialog latestAlert() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static int heart(SetWallpaperActivity activity) {
        return shadowOf(activity.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void previewLoadsTheImageScalesAndCloses() {
        SetWallpaperActivity activity = preview("dog2.png");
        assertEquals(1, activity.viewFlipper.getDisplayedChild());
        assertEquals(ImageView.ScaleType.CENTER_CROP, activity.wallpaperPreview.getScaleType());
        activity.scaleButton.performClick();
        assertEquals(ImageView.ScaleType.FIT_CENTER, activity.wallpaperPreview.getScaleType());
        activity.scaleButton.performClick();
        assertEquals(ImageView.ScaleType.CENTER_CROP, activity.wallpaperPreview.getScaleType());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewErrorRetriesAndAMissingIdClosesTheScreen() {
        SetWallpaperActivity activity = preview("gone.png");
        assertEquals(2, activity.viewFlipper.getDisplayedChild());
        long asked = Host.requests("/files/gone.png");
        activity.reloadButton.performClick();
        assertTrue(Host.runUntil(() -> Host.requests("/files/gone.png") > asked && activity.viewFlipper.getDisplayedChild() == 2));

        SetWallpaperActivity noId = Robolectric.buildActivity(SetWallpaperActivity.class, new Intent().putExtra("image", base + "files/dog1.png")).setup().get();
        assertTrue(noId.isFinishing());
    }

    @Test
    public void setWallpaperUsesTheServersImage() throws Exception {
        SetWallpaperActivity activity = preview("dog3.png");
        activity.setWallpaperButton.performClick();
        assertEquals("Wallpaper set successfully!", snackbar(activity));
        ParcelFileDescriptor file = WallpaperManager.getInstance(activity).getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(file);
        Bitmap wallpaper = BitmapFactory.decodeFileDescriptor(file.getFileDescriptor());
        assertEquals(90, wallpaper.getWidth());
        assertEquals(160, wallpaper.getHeight());

        SetWallpaperActivity missing = preview("gone.png");
        missing.setWallpaperButton.performClick();
        assertEquals("Error setting wallpaper", snackbar(missing));

        // The image is fetched off the UI thread: the tap returns while the server still holds it.
        Host.Held held = new Host.Held("dog3.png");
        SetWallpaperActivity slow = open(held.url);
        held.hold();
        slow.setWallpaperButton.performClick();
        assertFalse(held.answered.get());
        held.release();
        assertEquals("Wallpaper set successfully!", snackbar(slow));
        held.stop();
    }

    @Test
    public void downloadAsksForPermissionThenPointsToSettingsWhenRefused() {
        SetWallpaperActivity activity = preview("dog4.png");
        activity.downloadButton.performClick();
        AlertDialog notice = latestAlert();
        assertEquals("Need Permission", shadowOf(notice).getTitle().toString());
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(Host.runUntil(() -> shadowOf(activity).getLastRequestedPermission() != null));
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());

        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog refused = latestAlert();
        assertEquals("Need Permission", shadowOf(refused).getTitle().toString());
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), settings.getData());
    }

    /**
     * The device's MediaStore as an app that targets SDK 28 finds it: it takes a file path in
     * _data. Robolectric's own one takes only what later versions do.
     */
    public static class LegacyMediaStore extends ContentProvider {
        static final List<ContentValues> ROWS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ROWS.add(values);
            return ContentUris.withAppendedId(uri, ROWS.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void downloadSavesTheServersPngAndRegistersIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LegacyMediaStore.ROWS.clear();
        Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
        SetWallpaperActivity activity = preview("dog5.png");
        activity.downloadButton.performClick();
        assertTrue(activity.progressDialog.isShowing());
        assertTrue(Host.runUntil(() -> !activity.progressDialog.isShowing()));
        assertEquals("Download successful", shadowOf(latestAlert()).getTitle().toString());
        File saved = activity.downloadFile;
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        assertEquals(Files.readAllBytes(Paths.get("stubs/data/files/dog5.png")).length, saved.length());
        assertEquals(1, LegacyMediaStore.ROWS.size());
        assertEquals(saved.getAbsolutePath(), LegacyMediaStore.ROWS.get(0).getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("image/png", LegacyMediaStore.ROWS.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE));

        SetWallpaperActivity missing = preview("gone.png");
        missing.downloadButton.performClick();
        assertTrue(Host.runUntil(() -> !missing.progressDialog.isShowing()));
        assertEquals("Download failed!", shadowOf(latestAlert()).getTitle().toString());

        SetWallpaperActivity unreachable = open("http://localhost:9/files/dog5.png");
        unreachable.downloadButton.performClick();
        assertTrue(Host.runUntil(() -> !unreachable.progressDialog.isShowing()));
        assertEquals("Download failed!", shadowOf(latestAlert()).getTitle().toString());
    }

    @Test
    public void favoriteAddsThenRemovesTheWallpaper() {
        SetWallpaperActivity activity = preview("dog6.png");
        AppSession session = AppSession.getInstance(activity);
        assertEquals(R.drawable.ic_favorite_empty, heart(activity));
        activity.favoriteButton.performClick();
        assertEquals(1, session.countImage(base + "files/dog6.png"));
        assertEquals(R.drawable.ic_favorite, heart(activity));
        assertEquals("Wallpaper Added to Favorite", shadowOf(latestAlert()).getTitle().toString());

        assertEquals(R.drawable.ic_favorite, heart(preview("dog6.png")));
        activity.favoriteButton.performClick();
        assertEquals(0, session.countImage(base + "files/dog6.png"));
        assertEquals(R.drawable.ic_favorite_empty, heart(activity));
    }

    @Test
    public void reportSendsAMailOnceAReasonIsChosen() {
        SetWallpaperActivity activity = preview("dog7.png");
        activity.reportButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Report this image id (/dog7.png) Category : top Category", ((TextView) dialog.findViewById(R.id.report_link_tv)).getText().toString());
        Button send = dialog.findViewById(R.id.preview_report_btn);
        assertFalse(send.isEnabled());
        ((RadioButton) dialog.findViewById(R.id.report_offensive)).performClick();
        assertTrue(send.isEnabled());
        send.performClick();
        assertFalse(dialog.isShowing());
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        Uri uri = mail.getData();
        assertEquals("mailto", uri.getScheme());
        assertTrue(uri.toString().startsWith("mailto:" + activity.getString(R.string.app_email) + "?"));
        assertEquals("Report content", Uri.parse("x://y?" + uri.getEncodedQuery()).getQueryParameter("subject"));
        assertEquals("Report this image id (/dog7.png) Category : top Category", Uri.parse("x://y?" + uri.getEncodedQuery()).getQueryParameter("body"));

        activity.reportButton.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.report_cancel_btn).performClick();
        assertFalse(again.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.reportButton.getVisibility());
    }
}
