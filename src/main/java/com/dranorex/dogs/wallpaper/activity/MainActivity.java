/*
 * Hosts the main screen: a four-tab pager linked to a TabLayout, a navigation drawer that switches
 * tabs or opens other screens, and a confirmation dialog on Back. onCreate also acts on launch
 * extras. The first matching key among rate or rateApp, insta and url opens a store page, an
 * Instagram link or a ListWallpActivity. It then counts launches in the apprater preferences to
 * decide whether to show a rating dialog. Exit and rating actions go to handler classes that
 * receive this activity.
 */
package com.dranorex.dogs.wallpaper.activity;

import handler.ExitDialogListener;
import handler.RatingBarListener;
import handler.RatingButtonListener;

import app.wallpaper.ui.MainPagerAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dranorex.dogs.wallpaper.utils.StorePage;
import com.dranorex.dogs.wallpaper.R;

import session.AppSession;

import ui.TabStrategy;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Same titles as those given to the pager adapter in onCreate.
     */
    public final String[] TAB_TITLES = new String[]{"Popular", "Dogs", "Live Walls", "Favorits"};
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public Dialog ratingDialog;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ViewPager2 pager;
    public TabLayout tabLayout;
    public AppSession appSession;
    public float lastSlideOffset = 0.0f;

    // Lets other classes run the default back handling, bypassing the exit dialog
    public static void callSuperOnBackPressed(MainActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Back never leaves directly: only the Yes button's ExitDialogListener can continue, and
        // No just closes the dialog.
        new AlertDialog.Builder(this).setTitle("Really Exit?").setMessage("Are you sure you want to exit?").setNegativeButton("No", null).setPositiveButton("Yes", new ExitDialogListener(this)).create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.tabLayout = (TabLayout) findViewById(R.id.tabs_tablayout);
        this.pager = (ViewPager2) findViewById(R.id.pager);
        this.appSession = AppSession.getInstance(this);
        this.ratingDialog = new Dialog(this);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.dawerLayout);
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.drawer_open, R.string.drawer_close);
        // Rating-prompt state lives here: launch_count, date_firstlaunch and the dontshowagain
        // flag. The editor is committed once at the end of onCreate.
        this.prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        Log.e("MainActivity", this.appSession.getConfig().toString());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar as the support action bar; the theme has no window-decor action bar.
        setSupportActionBar(toolbar);
        // The adapter gets its titles by direct field assignment before it is set on the pager.
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(this);
        pagerAdapter.titles = new String[]{"Popular", "Dogs", "Live Walls", "Favorits"};
        this.pager.setAdapter(pagerAdapter);
        // Links the tabs with the pager; it attaches only after the pager has an adapter, which is
        // why setAdapter comes first.
        new TabLayoutMediator(this.tabLayout, this.pager, new TabStrategy(this, 4)).attach();
        // The toggle is added as a drawer listener so its icon follows the drawer as it opens and
        // closes.
        this.drawerLayout.addDrawerListener(this.drawerToggle);
        // Syncs the drawer toggle icon with the drawer state
        this.drawerToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("rate") || getIntent().getExtras().containsKey("rateApp")) {
                try {
                    // The store listing first tries the Play Store app; without it a web URL is
                    // used. The "rate" value forms the id; with just "rateApp" it is this app's.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getIntent().getExtras().getString("rate", getPackageName())));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Fallback web page: the rate_us_url string with the same id appended.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.rate_us_url) + getIntent().getExtras().getString("rate", getPackageName()))));
                }
            } else if (getIntent().getExtras().containsKey("insta")) {
                // Opens the insta link in the Instagram app; without that app, the instaWeb extra
                // is opened by whatever handles the URL instead.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(getIntent().getExtras().get("insta").toString()));
                intent2.setPackage("com.instagram.android");
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException e2) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getIntent().getExtras().get("instaWeb").toString())));
                }
            } else if (getIntent().getExtras().containsKey("url")) {
                // Forwards url and title to the category list; this branch expects a title extra
                // next to url.
                Intent goUrlIntent = new Intent(this, ListWallpActivity.class);
                goUrlIntent.putExtra("title", getIntent().getExtras().get("title").toString());
                goUrlIntent.putExtra("url", getIntent().getExtras().get("url").toString());
                startActivity(goUrlIntent);
            }
        }
        // Once dontshowagain is true, launches are no longer counted and the prompt never shows.
        if (!this.prefs.getBoolean("dontshowagain", false)) {
            // Each creation of this activity counts as a launch, including recreations such as
            // after rotation.
            long launch_count = this.prefs.getLong("launch_count", 0) + 1;
            this.prefsEditor.putLong("launch_count", launch_count);
            Long date_firstLaunch = Long.valueOf(this.prefs.getLong("date_firstlaunch", 0));
            // Zero means no first-launch time was stored, so the current time is recorded once and
            // kept from then on.
            if (date_firstLaunch.longValue() == 0) {
                date_firstLaunch = Long.valueOf(System.currentTimeMillis());
                this.prefsEditor.putLong("date_firstlaunch", date_firstLaunch.longValue());
            }
            // 3600000 ms is one hour. Example: the first launch at time T stores count 1 and T. A
            // third launch at T plus two hours has count 3 and passes. A third launch at T plus 30
            // minutes fails, so the prompt waits for a later launch.
            if (launch_count >= 3 && System.currentTimeMillis() >= date_firstLaunch.longValue() + 3600000) {
                this.ratingDialog.setContentView(R.layout.app_rater);
                ImageButton dismiss = (ImageButton) this.ratingDialog.findViewById(R.id.icon_close_btn);
                Button submit = (Button) this.ratingDialog.findViewById(R.id.submit_rate_btn);
                RatingBar ratingBar = (RatingBar) this.ratingDialog.findViewById(R.id.dialog_rating_bar);
                // Close and submit share RatingButtonListener, told apart by 0 and 1. Submit
                // starts faded and disabled, and RatingBarListener receives the submit button.
                dismiss.setOnClickListener(new RatingButtonListener(this, 0));
                submit.setAlpha(0.2f);
                submit.setEnabled(false);
                submit.setOnClickListener(new RatingButtonListener(this, 1));
                ratingBar.setOnRatingBarChangeListener(new RatingBarListener(this, submit));
                // Not cancelable, so Back and touches outside the dialog do not dismiss it.
                this.ratingDialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(this.ratingDialog.getWindow().getAttributes());
                // Full width, transparent background and bottom gravity, so it looks like a bottom sheet.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                this.ratingDialog.getWindow().setAttributes(layoutParams);
                this.ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.ratingDialog.getWindow().setGravity(Gravity.BOTTOM);
                this.ratingDialog.show();
            }
            // commit writes the new count, and the first-launch time if just set, synchronously
            // before onCreate returns.
            this.prefsEditor.commit();
        }
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button toggles the start drawer, unless a lock mode holds it open or closed.
        if (item != null && item.getItemId() == android.R.id.home) {
            this.drawerToggle.onOptionsItemSelected(item);
            // The home item is consumed only when the app_id string equals this literal; for any
            // other value, super also sees it after the toggle.
            if ("com.dranorex.dogs.wallpaper".equals(getString(R.string.app_id))) {
                return true;
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drawer items: the four tabs, About, and the store page; the drawer closes after each.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_popular) {
            this.pager.setCurrentItem(0);
        } else if (id == R.id.nav_dogs) {
            this.pager.setCurrentItem(1);
        } else if (id == R.id.nav_live) {
            this.pager.setCurrentItem(2);
        } else if (id == R.id.nav_favorites) {
            this.pager.setCurrentItem(3);
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (id == R.id.nav_rate) {
            StorePage.open(this);
        }
        // Returning true marks the tapped item as selected in the NavigationView.
        this.drawerLayout.closeDrawers();
        return true;
    }

    /**
     * super.onBackPressed can be called only from inside this class, so the static helper reaches
     * the default Back behavior through this method.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
