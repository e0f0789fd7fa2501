package com.dranorex.dogs.wallpaper.activity;

import F2.f_2;

import handler.ExitDialogListener;
import handler.RatingBarListener;
import handler.RatingButtonListener;

import adapter.TabsPagerAdapter;

import N2.j_2;
import N2.l_2;
import N2.m_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.dranorex.dogs.wallpaper.R;

import f.B_2;
import f.I_2;
import f.N_2;
import f.b_2;
import f.k_2;
import f.s_2;

import h.a_2;

import java.util.ArrayList;

import session.AppSession;

import ui.TabStrategy;

/**
 * Home screen with four tabs in a ViewPager2, a navigation drawer, an exit confirmation and a
 * rate-the-app prompt.
 */
public class MainActivity extends k_2 implements f_2 {
    public final String[] TAB_TITLES = new String[]{"Popular", "Dogs", "Live Walls", "Favorits"};
    public b_2 drawerToggle;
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
        this.drawerToggle = new b_2(this, this.drawerLayout);
        this.prefs = getSharedPreferences("apprater", 0);
        this.prefsEditor = this.prefs.edit();
        // Logs the whole stored config at error level on every launch.
        Log.e("eeeeeee", this.appSession.getConfig().toString());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar as the support action bar
        B_2 delegate = (B_2) J();
        // Makes the Toolbar the action bar. It throws if the theme already supplies a window-decor
        // action bar, so the theme must disable it.
        if (delegate.y instanceof Activity) {
            delegate.B();
            P0.k_2 oldActionBar = delegate.D;
            if (oldActionBar instanceof N_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.E = null;
            if (oldActionBar != null) {
                oldActionBar.t();
            }
            delegate.D = null;
            if (toolbar != null) {
                Object host = delegate.y;
                I_2 toolbarActionBar = new I_2(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.F, delegate.B);
                delegate.D = toolbarActionBar;
                // Menu callbacks from the window are routed through the toolbar action bar.
                delegate.B.q = toolbarActionBar.c;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.B.q = null;
            }
            delegate.b();
        }
        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(this);
        // Same four titles as TAB_TITLES; TabStrategy is given the count 4, so the tab count must
        // match.
        pagerAdapter.titles = new String[]{"Popular", "Dogs", "Live Walls", "Favorits"};
        this.pager.setAdapter(pagerAdapter);
        // Links the tabs with the pager
        m_2 mediator = new m_2(this.tabLayout, this.pager, new TabStrategy(this, 4));
        // Mirrors TabLayoutMediator.attach(): it may attach only once, and only after the pager
        // has an adapter, which is why setAdapter comes first.
        if (mediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.d = this.pager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.e = true;
        N2.k_2 pageChangeCallback = new N2.k_2(this.tabLayout);
        ((ArrayList) this.pager.r.b).add(pageChangeCallback);
        l_2 tabSelectedListener = new l_2(this.pager);
        ArrayList selectedListeners = this.tabLayout.c0;
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }
        j_2 adapterObserver = new j_2(mediator, 0);
        // Rebuilds the tabs whenever the adapter data changes.
        mediator.d.a.registerObserver(adapterObserver);
        mediator.a();
        // Puts the tab indicator on the current page with no partial offset.
        this.tabLayout.h(this.pager.getCurrentItem(), 0.0f, true, true, true);
        this.drawerLayout.a(this.drawerToggle);
        // Syncs the drawer toggle icon with the drawer state
        b_2 toggle = this.drawerToggle;
        DrawerLayout toggleDrawer = toggle.b;
        // 8388611 is Gravity.START. Draws the toggle icon fully in its open state (1) if the start
        // drawer is open, otherwise closed (0).
        View startDrawer = toggleDrawer.f(8388611);
        if (startDrawer != null ? DrawerLayout.o(startDrawer) : false) {
            toggle.d(1.0F);
        } else {
            toggle.d(0.0F);
        }
        View currentDrawer = toggleDrawer.f(8388611);
        // The accessibility description follows the drawer state: "close" text when open, "open"
        // text otherwise.
        int descriptionRes = (currentDrawer != null ? DrawerLayout.o(currentDrawer) : false) ? toggle.e : toggle.d;
        boolean warned = toggle.f;
        s_2 toggleActivity = toggle.a;
        // The navigation-icon warning is logged at most once, and only when the action bar is not
        // displaying the home button (display option bit 4).
        if (!warned) {
            B_2 checkDelegate = toggleActivity.q;
            checkDelegate.B();
            P0.k_2 checkActionBar = checkDelegate.D;
            if (!(checkActionBar != null && (checkActionBar.o() & 4) != 0)) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.f = true;
            }
        }
        a_2 arrowDrawable = toggle.c;
        B_2 toggleDelegate = toggleActivity.q;
        toggleDelegate.B();
        P0.k_2 toggleActionBar = toggleDelegate.D;
        if (toggleActionBar != null) {
            toggleActionBar.M(arrowDrawable);
            toggleActionBar.L(descriptionRes);
        }
        K().G(true);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        // Launch extras pick at most one action, in this order: open the store page, open
        // Instagram, or open a category list.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("rate") || getIntent().getExtras().containsKey("rateApp")) {
                try {
                    // The store listing first tries the Play Store app; without it a web URL is
                    // used. Only the "rate" value forms the id, so when just "rateApp" is present
                    // the id is the text "null".
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getIntent().getExtras().get("rate")));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.rate_us_url) + getIntent().getExtras().get("rate"))));
                }
            } else if (getIntent().getExtras().containsKey("insta")) {
                // Tries the Instagram app and falls back to the "instaWeb" URL; that extra must be
                // present or toString throws.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(getIntent().getExtras().get("insta").toString()));
                intent2.setPackage("com.instagram.android");
                try {
                    startActivity(intent2);
                } catch (ActivityNotFoundException e2) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getIntent().getExtras().get("instaWeb").toString())));
                }
            } else if (getIntent().getExtras().containsKey("url")) {
                Intent goUrlIntent = new Intent(this, ListWallpActivity.class);
                // A "url" extra also needs a "title" extra, or toString throws.
                goUrlIntent.putExtra("title", getIntent().getExtras().get("title").toString());
                goUrlIntent.putExtra("url", getIntent().getExtras().get("url").toString());
                startActivity(goUrlIntent);
            }
        }
        // Rate prompt: every launch increments launch_count until "dontshowagain" is set.
        if (!this.prefs.getBoolean("dontshowagain", false)) {
            long launch_count = this.prefs.getLong("launch_count", 0) + 1;
            this.prefsEditor.putLong("launch_count", launch_count);
            Long date_firstLaunch = Long.valueOf(this.prefs.getLong("date_firstlaunch", 0));
            // 0 means no first launch has been recorded yet, so the current time is stored.
            if (date_firstLaunch.longValue() == 0) {
                date_firstLaunch = Long.valueOf(System.currentTimeMillis());
                this.prefsEditor.putLong("date_firstlaunch", date_firstLaunch.longValue());
            }
            // Shown from the third launch on, once at least one hour (3600000 ms) has passed since
            // first launch; e.g. third launch at 30 min does not show it, fourth at 2 h does.
            if (launch_count >= (long) 3 && System.currentTimeMillis() >= date_firstLaunch.longValue() + 3600000) {
                this.ratingDialog.setContentView(R.layout.app_rater);
                ImageButton dismiss = (ImageButton) this.ratingDialog.findViewById(R.id.icon_close_btn);
                Button submit = (Button) this.ratingDialog.findViewById(R.id.submit_rate_btn);
                RatingBar ratingBar = (RatingBar) this.ratingDialog.findViewById(R.id.dialog_rating_bar);
                dismiss.setOnClickListener(new RatingButtonListener(this, 0));
                // Submit stays dimmed and disabled until RatingBarListener reacts to a rating; the
                // dialog cannot be cancelled, only dismissed via its buttons.
                submit.setAlpha(0.2f);
                submit.setEnabled(false);
                submit.setOnClickListener(new RatingButtonListener(this, 1));
                ratingBar.setOnRatingBarChangeListener(new RatingBarListener(this, submit));
                this.ratingDialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(this.ratingDialog.getWindow().getAttributes());
                // Full width (-1 = MATCH_PARENT), transparent background, bottom gravity (80) so
                // it looks like a bottom sheet.
                layoutParams.width = -1;
                this.ratingDialog.getWindow().setAttributes(layoutParams);
                this.ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                this.ratingDialog.getWindow().setGravity(80);
                this.ratingDialog.show();
            }
            // Saves the counter and first-launch time even if the dialog is not shown.
            this.prefsEditor.commit();
        }
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        b_2 toggle = this.drawerToggle;
        // The home button toggles the start drawer: it closes an open drawer unless locked open
        // (2) and opens it unless locked closed (1).
        if (item != null && item.getItemId() == android.R.id.home) {
            DrawerLayout drawerLayout = toggle.b;
            int lockMode = drawerLayout.i(8388611);
            View drawer = drawerLayout.f(8388611);
            if ((drawer != null ? DrawerLayout.q(drawer) : false) && lockMode != 2) {
                drawerLayout.d();
            } else if (lockMode != 1) {
                View startDrawer = drawerLayout.f(8388611);
                if (startDrawer == null) {
                    // Opening needs a drawer view with START gravity.
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.l(8388611));
                }
                drawerLayout.r(startDrawer);
            }
            // The item is consumed only when app_id matches this package; otherwise the superclass
            // also handles it.
            if ("com.dranorex.dogs.wallpaper".equals(getString(R.string.app_id))) {
                return true;
            }

        }
        return super.onOptionsItemSelected(item);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
