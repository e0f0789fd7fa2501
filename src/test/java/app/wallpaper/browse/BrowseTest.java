package app.wallpaper.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorex.dogs.wallpaper.Host;
import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.activity.AboutUsActivity;
import com.dranorex.dogs.wallpaper.activity.ListWallpActivity;
import com.dranorex.dogs.wallpaper.activity.MainActivity;
import com.dranorex.dogs.wallpaper.activity.SetWallpaperActivity;
import com.dranorex.dogs.wallpaper.activity.VideoActivity;
import com.dranorex.dogs.wallpaper.model.Wallp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import server.CatalogueServer;
import session.AppSession;

/**
 * The tabs, the category screen, the drawer and the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private String base;

    @Before
    public void startServer() {
        base = Host.server().baseUrl();
    }

    private static MainActivity home(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.pager.setCurrentItem(tab, false);
        Host.runUntil(() -> fragment(main, tab) != null);
        return main;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(MainActivity main, int tab) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f" + tab);
        return fragment != null && fragment.getView() != null ? (T) fragment : null;
    }

    private static int count(RecyclerView grid) {
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }

    private static void scroll(RecyclerView grid) {
        grid.scrollBy(0, 5000);
    }

    private static void tap(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        Host.runUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void popularTabShowsTheFirstPageThenPagesToTheLastItem() {
        MainActivity main = home(0);
        TopCategoryFragment top = fragment(main, 0);
        assertTrue(Host.runUntil(() -> count(top.recyclerView) == 5));
        assertEquals(1, top.flipper.getDisplayedChild());
        Set<String> images = new HashSet<>();
        for (Wallp wallp : top.items) {
            images.add(wallp.getImage().substring(base.length()));
        }
        Set<String> firstPage = new HashSet<>();
        for (int i = 1; i <= 5; i++) {
            firstPage.add("files/dog" + i + ".png");
        }
        assertEquals(firstPage, images);

        scroll(top.recyclerView);
        assertEquals(View.VISIBLE, top.progressBar.getVisibility());
        assertTrue(Host.runUntil(() -> count(top.recyclerView) == 8 && !top.loading));
        assertTrue(top.lastPage);
        assertEquals(View.GONE, top.progressBar.getVisibility());

        long asked = Host.requests("/top");
        top.recyclerView.scrollBy(0, -5000);
        scroll(top.recyclerView);
        assertFalse(top.loading);
        assertEquals(asked, Host.requests("/top"));
    }

    @Test
    public void popularTabErrorAndEmptyPages() {
        MainActivity main = home(0);
        TopCategoryFragment top = fragment(main, 0);
        assertTrue(Host.runUntil(() -> count(top.recyclerView) == 5));
        Host.serverDown();
        scroll(top.recyclerView);
        assertTrue(Host.runUntil(() -> !top.loading));
        assertEquals(0, top.page);
        assertEquals(View.GONE, top.progressBar.getVisibility());
        assertEquals(5, top.items.size());

        TopCategoryFragment failed = fragment(home(0), 0);
        assertTrue(Host.runUntil(() -> failed.flipper.getDisplayedChild() == 2));

        CatalogueServer empty = Host.start("src/test/resources/empty");
        System.setProperty("wallpaper.server", empty.baseUrl());
        TopCategoryFragment none = fragment(home(0), 0);
        assertTrue(Host.runUntil(() -> none.flipper.getDisplayedChild() == 3));
        assertEquals(none.getString(R.string.empty_list), none.emptyMessage.getText().toString());
        empty.stop();
    }

    @Test
    public void anEmptyLaterPageEndsTheLoadingInEachTab() {
        TopCategoryFragment top = fragment(home(0), 0);
        CategoryListFragment dogs = fragment(home(1), 1);
        LiveWallpaperFragment live = fragment(home(2), 2);
        assertTrue(Host.runUntil(() -> count(top.recyclerView) == 5 && count(dogs.recyclerView) == 5 && count(live.recyclerView) == 5));
        CatalogueServer empty = Host.start("src/test/resources/empty");
        System.setProperty("wallpaper.server", empty.baseUrl());
        scroll(top.recyclerView);
        scroll(dogs.recyclerView);
        scroll(live.recyclerView);
        assertTrue(Host.runUntil(() -> !top.loading && !dogs.loading && !live.loading));
        empty.stop();
        assertEquals(View.GONE, top.progressBar.getVisibility());
        assertEquals(View.GONE, dogs.progressBar.getVisibility());
        assertEquals(View.GONE, live.progressBar.getVisibility());
        assertEquals(5, count(top.recyclerView));
        assertEquals(5, count(dogs.recyclerView));
        assertEquals(5, count(live.recyclerView));
    }

    /**
     * Hosts the tab's fragment alone until it has loaded, then has its view destroyed and made
     * again, as a detach and an attach do.
     */
    private static void remake(Fragment fragment, BooleanSupplier loaded) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(Host.runUntil(loaded));
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void eachTabShowsItsListAgainOnItsNewView() {
        TopCategoryFragment top = new TopCategoryFragment();
        remake(top, () -> count(top.recyclerView) == 5);
        assertTrue(Host.runUntil(() -> count(top.recyclerView) == 5 && top.flipper.getDisplayedChild() == 1));
        scroll(top.recyclerView);
        assertTrue(Host.runUntil(() -> count(top.recyclerView) == 8));

        LiveWallpaperFragment live = new LiveWallpaperFragment();
        remake(live, () -> count(live.recyclerView) == 5);
        assertTrue(Host.runUntil(() -> count(live.recyclerView) == 5));
        scroll(live.recyclerView);
        assertTrue(Host.runUntil(() -> count(live.recyclerView) == 6));

        CategoryListFragment dogs = new CategoryListFragment();
        remake(dogs, () -> count(dogs.recyclerView) == 5);
        assertTrue(Host.runUntil(() -> count(dogs.recyclerView) == 5));

        AppSession.getInstance(RuntimeEnvironment.getApplication()).daoSession.getWallpDao().insert(new Wallp(null, "Sleepy pug", base + "files/dog2.png", base + "files/dog2.png", false));
        FavoritesFragment favorites = new FavoritesFragment();
        remake(favorites, () -> count(favorites.recyclerView) == 1);
        assertEquals(1, favorites.flipper.getDisplayedChild());
        assertEquals(1, count(favorites.recyclerView));
    }

    @Test
    public void dogsTabPagesRetriesAndOpensACategoryOrTheStore() {
        Host.serverDown();
        MainActivity main = home(1);
        CategoryListFragment dogs = fragment(main, 1);
        assertEquals("Dogs", dogs.titleView.getText().toString());
        assertTrue(Host.runUntil(() -> dogs.flipper.getDisplayedChild() == 2));
        Host.server();
        dogs.retryButton.performClick();
        assertTrue(Host.runUntil(() -> count(dogs.recyclerView) == 5));
        assertEquals(1, dogs.flipper.getDisplayedChild());

        scroll(dogs.recyclerView);
        assertTrue(Host.runUntil(() -> count(dogs.recyclerView) == 7 && !dogs.loading));
        assertTrue(dogs.lastPage);

        tap(dogs.recyclerView, 0);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ListWallpActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Puppies", list.getStringExtra("title"));
        assertEquals(base + "category/puppies", list.getStringExtra("url"));

        tap(dogs.recyclerView, 4);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=org.example.cats.wallpaper", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());

        Host.browserOnly();
        tap(dogs.recyclerView, 4);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getString(R.string.google_play) + "org.example.cats.wallpaper", web.getDataString());
    }

    @Test
    public void liveTabPagesRetriesAndOpensVideoOrPreview() {
        Host.serverDown();
        MainActivity main = home(2);
        LiveWallpaperFragment live = fragment(main, 2);
        assertTrue(Host.runUntil(() -> live.flipper.getDisplayedChild() == 2));
        Host.server();
        live.retryButton.performClick();
        assertTrue(Host.runUntil(() -> count(live.recyclerView) == 5));
        scroll(live.recyclerView);
        assertTrue(Host.runUntil(() -> count(live.recyclerView) == 6 && live.lastPage));

        int video = -1;
        int image = -1;
        for (int i = 0; i < live.items.size(); i++) {
            if (live.items.get(i).getImage().endsWith(".mp4")) {
                video = i;
            } else {
                image = i;
            }
        }
        tap(live.recyclerView, video);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(live.items.get(video).getImage(), play.getStringExtra("image"));
        assertEquals(live.items.get(video).getThumb(), play.getStringExtra("thumb"));

        tap(live.recyclerView, image);
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(SetWallpaperActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.hasExtra("id"));
        assertEquals(live.items.get(image).getImage(), preview.getStringExtra("image"));
        assertEquals(live.items.get(image).getStatus(), preview.getStringExtra("status"));
        assertEquals("Live Wall", preview.getStringExtra("titleCategory"));
    }

    @Test
    public void favoritesTabShowsTheDatabaseAndReloadsOnResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppSession session = AppSession.getInstance(controller.get());
        session.daoSession.getWallpDao().insert(new Wallp(null, "Sleepy pug", base + "files/dog2.png", base + "files/dog2.png", false));
        controller.get().pager.setCurrentItem(3, false);
        Host.runUntil(() -> fragment(controller.get(), 3) != null);
        FavoritesFragment favorites = fragment(controller.get(), 3);
        assertEquals(1, favorites.flipper.getDisplayedChild());
        assertEquals(1, count(favorites.recyclerView));

        session.daoSession.getWallpDao().deleteAll();
        controller.pause().resume();
        assertEquals(3, favorites.flipper.getDisplayedChild());
        assertEquals(favorites.getString(R.string.empty_list), favorites.emptyMessage.getText().toString());
    }

    @Test
    public void categoryScreenShowsItsTitlePagesRetriesAndCloses() {
        CatalogueServer later = Host.start("stubs/data");
        int port = later.port();
        later.stop();
        Intent intent = new Intent().putExtra("title", "Puppies").putExtra("url", "http://localhost:" + port + "/category/puppies");
        ListWallpActivity list = Robolectric.buildActivity(ListWallpActivity.class, intent).setup().get();
        assertEquals("Puppies", ((TextView) list.findViewById(R.id.app_bar_title)).getText().toString());
        assertTrue(Host.runUntil(() -> list.viewFlipper.getDisplayedChild() == 2));
        CatalogueServer back = Host.start("stubs/data", port);
        list.retryButton.performClick();
        assertTrue(Host.runUntil(() -> count(list.wallpaperList) == 5));
        scroll(list.wallpaperList);
        assertTrue(Host.runUntil(() -> count(list.wallpaperList) == 7 && list.isLastPage && !list.isLoading));
        back.stop();

        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
    }

    @Test
    public void drawerTogglesAndItsItemsAct() {
        MainActivity main = home(0);
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(settle(main, () -> main.drawerLayout.isDrawerOpen(GravityCompat.START)));
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(settle(main, () -> !main.drawerLayout.isDrawerVisible(GravityCompat.START)));

        main.onNavigationItemSelected(item(main, R.id.nav_favorites));
        assertEquals(3, main.pager.getCurrentItem());
        main.onNavigationItemSelected(item(main, R.id.nav_about));
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.onNavigationItemSelected(item(main, R.id.nav_rate));
        assertEquals("market://details?id=com.dranorex.dogs.wallpaper", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * Runs the drawer's slide frame by frame, the clock moving 16 ms each, until it is in the state
     * asked.
     */
    private static boolean settle(MainActivity main, java.util.function.BooleanSupplier done) {
        for (int frame = 0; frame < 200 && !done.getAsBoolean(); frame++) {
            main.drawerLayout.computeScroll();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        return done.getAsBoolean();
    }

    private static android.view.MenuItem item(MainActivity main, int id) {
        com.google.android.material.navigation.NavigationView navigation = main.findViewById(R.id.nav_view);
        android.view.MenuItem item = navigation.getMenu().findItem(id);
        assertNotNull(item);
        return item;
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = home(0);
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Really Exit?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.runUntil(main::isFinishing);
        assertTrue(main.isFinishing());
    }
}
