/*
 * Runs the app's start path once and prints what it sees. It starts the local server, sets up
 * SplashActivity, waits until it finishes and builds MainActivity from the intent the splash
 * queued. It then prints the config, the tab titles with the selected one in brackets, and the
 * items of the first TopCategoryFragment with a view once its flipper has moved off child 0. It
 * asserts nothing, and both early returns only print why they stop.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.dranorex.dogs.wallpaper.Host;
import com.dranorex.dogs.wallpaper.activity.MainActivity;
import com.dranorex.dogs.wallpaper.activity.SplashActivity;
import com.dranorex.dogs.wallpaper.model.Wallp;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wallpaper.browse.TopCategoryFragment;

/**
 * The start: does the host's part for the app under Robolectric. Starts the stand-in server,
 * launches SplashActivity, follows the activity it starts and prints what the screen shows. It is
 * not a test and checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() {
        System.out.println("Server: " + Host.server().baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Started " + splash.getClass().getSimpleName());
        // The result of runUntil is ignored; if the splash opens nothing, next is null and the run
        // ends there.
        Host.runUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("The splash opened nothing.");
            return;
        }
        // The splash's intent is replayed by hand, since Robolectric only records started
        // activities and does not launch them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Then " + main.getClass().getSimpleName() + ", config " + main.appSession.getConfig());
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < main.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = main.tabLayout.getTabAt(i);
            tabs.append(i == main.tabLayout.getSelectedTabPosition() ? "[" + tab.getText() + "] " : tab.getText() + " ");
        }
        System.out.println("Tabs: " + tabs.toString().trim());
        // Waits until a fragment with a view exists and its flipper shows a child other than the
        // first one.
        Host.runUntil(() -> topFragment(main) != null && ((ViewFlipper) topFragment(main).flipper).getDisplayedChild() != 0);
        TopCategoryFragment top = topFragment(main);
        // If the wait ended without such a fragment, only this message is printed.
        if (top == null) {
            System.out.println("No page on show.");
            return;
        }
        System.out.println("Popular, flipper child " + top.flipper.getDisplayedChild() + ", " + top.items.size() + " items:");
        for (Wallp wallp : top.items) {
            System.out.println("  " + wallp.getStatus() + "  " + wallp.getImage());
        }
    }

    private static TopCategoryFragment topFragment(MainActivity main) {
        // Fragments without a view are skipped, and the first match is returned.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TopCategoryFragment && fragment.getView() != null) {
                return (TopCategoryFragment) fragment;
            }
        }
        return null;
    }
}
