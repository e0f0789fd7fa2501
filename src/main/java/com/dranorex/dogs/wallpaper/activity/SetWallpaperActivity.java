/*
 * Shows one wallpaper full screen and lets the user download it, toggle it as a favorite, switch
 * its scale, set it as the device wallpaper or report it. onCreate builds a Wallp from intent
 * extras and finishes at once if the id extra is missing; loadWallpaper then fetches the image
 * into the preview. Every button uses this activity as its click listener, and onClick picks the
 * action by view id. Downloads go through WallpaperApi with a WallpaperDownloadCallback, favorites
 * are stored through AppSession's database session, and the report dialog's buttons go to
 * ReportDialogListener.
 */
package com.dranorex.dogs.wallpaper.activity;

import androidx.core.content.ContextCompat;

import app.wallpaper.handler.DialogDismissListener;
import handler.RadioChangeListener;
import app.wallpaper.handler.ReportDialogListener;
import app.wallpaper.handler.WallpaperDownloadCallback;
import handler.PermissionSettingsListener;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dranorex.dogs.wallpaper.api.WallpaperApi;
import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.model.Wallp;
import com.dranorex.dogs.wallpaper.model.WallpDao;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;

import session.AppSession;

public class SetWallpaperActivity extends AppCompatActivity implements View.OnClickListener, Serializable {
    public static final int DEFAULT_FLAG;
    public String categoryTitle;
    public ImageButton downloadButton;
    public ImageButton favoriteButton;
    public AppSession favoriteStore;
    public File downloadFile;
    /**
     * Report text shown in the report dialog, built once in onCreate from the image URL and the
     * category title.
     */
    public String mess;
    public String extraInfo;
    public Button reloadButton;
    public ImageButton reportButton;
    public Dialog reportDialog;
    public ImageButton scaleButton;
    public Button setWallpaperButton;
    public ProgressDialog progressDialog;
    public AppSession appSession;

    public ImageView wallpaperPreview;
    public ViewFlipper viewFlipper;
    public Wallp wallpaper;
    public ImageButton backButton;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        appSession = AppSession.getInstance(this);
        // getConfig is called only when the app config table has at least one row; its result is
        // not kept here.
        if (this.appSession.daoSession.getAppConfigDao().count() != 0L) {
            appSession.getConfig();
        }
     this.progressDialog = new ProgressDialog(this);
     this.progressDialog.setMessage("Downloading Image,Please Wait....");
        this.favoriteStore = AppSession.getInstance(this);
        // The id extra only gates this path; the wallpaper is built from image, thumb and status.
        // Without id the activity finishes before any view is bound, so no click handler runs.
        if (getIntent().hasExtra("id")) {
            this.wallpaper = new Wallp();
            this.wallpaper.setImage(getIntent().getStringExtra("image"));
            this.wallpaper.setThumb(getIntent().getStringExtra("thumb"));
            this.wallpaper.setStatus(getIntent().getStringExtra("status"));
            this.categoryTitle = getIntent().getStringExtra("titleCategory");
            mess = getIntent().getStringExtra("image");
            // The id part runs from the last slash to the end and keeps that slash. Example: image
            // a/b/123.jpg with category Dogs gives "Report this image id (/123.jpg) Category :
            // Dogs".
            mess = "Report this image id (" + mess.substring(mess.lastIndexOf("/")) + ")";
            mess += " Category : " + categoryTitle;
        } else {
            finish();
            return;
        }
        this.scaleButton = (ImageButton) findViewById(R.id.preview_change_scale_btn);
        this.reloadButton = (Button) findViewById(R.id.error_retry_btn);
       this.wallpaperPreview = (ImageView) findViewById(R.id.image_preview);
       this.reportDialog = new Dialog(this);
        this.viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
        this.favoriteButton = (ImageButton) findViewById(R.id.preview_like_btn);
        this.setWallpaperButton = (Button) findViewById(R.id.preview_wall_btn);
        this.reportButton = (ImageButton) findViewById(R.id.preview_report_btn);
        this.downloadButton = (ImageButton) findViewById(R.id.preview_download_btn);
        this.backButton = (ImageButton) findViewById(R.id.preview_back_btn);

        this.downloadButton.setOnClickListener( this);
        this.setWallpaperButton.setOnClickListener( this);
        this.backButton.setOnClickListener( this);
        this.favoriteButton.setOnClickListener( this);
        this.reportButton.setOnClickListener( this);
        this.reloadButton.setOnClickListener( this);
        this.scaleButton.setOnClickListener( this);
        // The favorite icon reflects whether the local store already holds a row with this image
        // URL: a count of 0 shows the empty icon.
        this.favoriteButton.setImageResource(this.favoriteStore.countImage(this.wallpaper.getImage()) == 0 ? R.drawable.ic_favorite_empty : R.drawable.ic_favorite);
        loadWallpaper();

    }

    public final void loadWallpaper() {
        // The flipper's first child is shown while the image loads; the retry button calls this
        // method again.
        this.viewFlipper.setDisplayedChild(0);
        // Loads the full image into the preview; WallpaperDownloadCallback handles the result.
        // Then hides the action bar and goes full screen.
        Picasso.with(getApplicationContext()).load(this.wallpaper.getImage()).into(this.wallpaperPreview, new WallpaperDownloadCallback(this));
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public final void showAlert(int drawable, String title, String text) {
        // Skipped while the activity is finishing, when a dialog window could no longer be
        // attached.
        if (!isFinishing()) {
            new AlertDialog.Builder(this).setIcon(drawable).setTitle(title).setMessage(text).setNegativeButton("Close", null).create().show();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.preview_back_btn:
                onBackPressed();
                return;
            case R.id.preview_download_btn:
                // Without storage permission no download starts; a dialog explains why, and its
                // dismissal is handed to DialogDismissListener.
                if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    Dialog dialog = builder.setIcon(R.drawable.ic_launcher_background).setTitle("Need Permission").setMessage("Need Permission to access storage for Downloading Image").setNegativeButton("Ok", null).create();
                    dialog.setOnDismissListener(
                            new DialogDismissListener(this, 0));
                    dialog.show();
                    return;
                }
                // The progress dialog shows before the request is queued; the same callback class
                // handles both this download and the preview load.
                this.progressDialog.show();
                  WallpaperApi.get().download(wallpaper.getImage()).enqueue(new WallpaperDownloadCallback(this));

                return;
            case R.id.preview_like_btn:
                // isAdded is true when no stored row has this image, meaning the tap adds it;
                // otherwise the tap removes it.
                boolean isAdded = this.favoriteStore.countImage(wallpaper.getImage()) == 0;
                if (isAdded) {
                    this.favoriteStore.daoSession.getWallpDao().insert(this.wallpaper);
                    this.favoriteButton.setImageResource(R.drawable.ic_favorite);
                    // The confirmation is skipped while finishing; either way the method returns,
                    // so the delete below never runs on an add.
                    if (!isFinishing()) {
                        new AlertDialog.Builder(this).setIcon(R.drawable.ic_add_circle_outline).setTitle("Wallpaper Added to Favorite").setNegativeButton("Close", null).create().show();
                        return;
                    }
                    return;
                }
                AppSession favorites = this.favoriteStore;
                String string = wallpaper.getImage();
                // Removal runs a raw DELETE that matches the image column with LIKE against the
                // URL. The cursor is stepped once and then closed, since a raw query's statement
                // runs only when its cursor is first moved.
                Cursor cursor = favorites.daoSession.getDatabase().rawQuery("DELETE FROM Wallpaper WHERE " + WallpDao.Properties.Image.columnName + " LIKE ?", new String[]{string});
                cursor.moveToNext();
                cursor.close();
                this.favoriteButton.setImageResource(R.drawable.ic_favorite_empty);
                return;
            case R.id.preview_change_scale_btn:
                // Toggles between CENTER_CROP and FIT_CENTER; any other scale type switches to
                // CENTER_CROP.
                this.wallpaperPreview.setScaleType(this.wallpaperPreview.getScaleType() == ImageView.ScaleType.CENTER_CROP ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
                return;
            case R.id.preview_wall_btn:
                // The URL is copied into a final local so the background thread can use it.
                final String fullSizeUrl = this.wallpaper.getImage();
                // Android allows no network access on the UI thread, so the full image is
                // downloaded and set on a thread of its own; only IOException is caught, and the
                // snackbar is shown back on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String message;
                        try (InputStream in = new URL(fullSizeUrl).openConnection().getInputStream()) {
                            // decodeStream reads the whole response into one bitmap before
                            // WallpaperManager applies it.
                            WallpaperManager.getInstance(SetWallpaperActivity.this).setBitmap(BitmapFactory.decodeStream(in));
                            message = "Wallpaper set successfully!";
                        } catch (IOException e) {
                            e.printStackTrace();
                            message = "Error setting wallpaper";
                        }
                        final String text = message;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The snackbar is anchored to the image background layout.
                                Snackbar.make(findViewById(R.id.image_background_layout), text, Snackbar.LENGTH_LONG).show();
                            }
                        });
                    }
                }).start();
                return;
            case R.id.error_retry_btn:
                loadWallpaper();
                return;
            case R.id.preview_report_btn:
                // The dialog content is inflated again on each tap, so listeners and the report
                // text are bound fresh every time.
                this.reportDialog.setContentView(R.layout.report_dialog);
                RadioGroup radioGroup = this.reportDialog.findViewById(R.id.radio_group);
                TextView currentTxt =  this.reportDialog.findViewById(R.id.report_link_tv);
                Button cancel = this.reportDialog.findViewById(R.id.report_cancel_btn);
                Button send = reportDialog.findViewById(R.id.preview_report_btn);
                // Send starts disabled, and RadioChangeListener receives it along with this
                // activity. Cancel and send share ReportDialogListener, told apart by 0 and 1.
                send.setEnabled(false);
                currentTxt.setText(mess);
                radioGroup.setOnCheckedChangeListener(new RadioChangeListener(this, send));
                 cancel.setOnClickListener(new ReportDialogListener(this, 0));
                send.setOnClickListener( new ReportDialogListener(this, 1));
                reportDialog.show();
                return;
            default:
                return;
        }
    }




    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. An empty or denied result shows a dialog whose Setting
        // button goes to PermissionSettingsListener; a grant starts the same download as the
        // download button.
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this).setIcon(R.drawable.ic_launcher_background).setTitle("Need Permission").setMessage("Permission Required to access storage for Downloading Image,Pleas fix it in setting.").setNegativeButton("Setting", new PermissionSettingsListener(this, 0)).create().show();
                return;
            }
            this.progressDialog.show();
            WallpaperApi.get().download(this.wallpaper.getImage()).enqueue(new WallpaperDownloadCallback(this));
        }
    }
}
