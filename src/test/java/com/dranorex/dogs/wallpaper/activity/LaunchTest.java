package com.dranorex.dogs.wallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dranorex.dogs.wallpaper.Host;
import com.dranorex.dogs.wallpaper.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.AppSession;

/**
 * The launch and the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void startServer() {
        Host.server();
    }

    @Test
    public void splashStoresTheConfigAndOpensMainWithItsExtras() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("insta", "https://instagram.example/dogs");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertTrue(Host.runUntil(splash::isFinishing));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://instagram.example/dogs", next.getStringExtra("insta"));
        assertEquals("2.1.0", AppSession.getInstance(splash).getConfig().getVersion());
    }

    @Test
    public void homeShowsFourTabsAndThePopularGridFromTheServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TabLayout tabs = main.findViewById(R.id.tabs_tablayout);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"Popular", "Dogs", "Live Walls", "Favorits"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertTrue(Host.runUntil(() -> {
            RecyclerView grid = main.findViewById(R.id.recycler_view);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5;
        }));
    }
}
