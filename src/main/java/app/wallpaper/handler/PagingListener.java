/*
 * Scroll listener shared by four paged screens, with the screen chosen by mode. On a downward
 * scroll that brings the last visible item within THRESHOLD of the end, it checks the owner's
 * loading and last-page flags. If neither is set, it sets loading, advances page, shows the
 * progress bar and enqueues the next page's request with a callback in mode 1. The owner's loading
 * and page fields are the state shared with that callback. For the category screen,
 * PageLoadCallback clears loading afterwards, and it steps page back when the page fails.
 */
package app.wallpaper.handler;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.browse.CategoryListFragment;
import app.wallpaper.browse.CategoryPageCallback;
import app.wallpaper.browse.LiveWallpaperFragment;
import app.wallpaper.browse.LiveWallpaperPageCallback;
import app.wallpaper.browse.TopCategoryFragment;
import app.wallpaper.browse.TopCategoryPageCallback;

import com.dranorex.dogs.wallpaper.activity.ListWallpActivity;
import com.dranorex.dogs.wallpaper.api.WallpaperApi;

import handler.PageLoadCallback;

/**
 * Loads the next page when a grid is scrolled near its end, while no page is loading and the last
 * one has not come. mode: 0 the category screen, 1 categories, 2 live wallpapers, 3 top wallpapers.
 */
public final class PagingListener extends RecyclerView.OnScrollListener {
    // How close to the end, in items, the next page is asked for.
    public static final int THRESHOLD = 4;

    /**
     * The owner is cast by mode: ListWallpActivity for 0, CategoryListFragment for 1,
     * LiveWallpaperFragment for 2, TopCategoryFragment otherwise. Any other pairing throws
     * ClassCastException on scroll.
     */
    public final Object owner;
    public final GridLayoutManager layoutManager;
    public final int mode;

    public PagingListener(Object owner, GridLayoutManager layoutManager, int mode) {
        this.owner = owner;
        this.layoutManager = layoutManager;
        this.mode = mode;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward or zero scrolls never load. Example: with 20 items and last visible position 15,
        // the sum is 19, below 20, so it returns. At position 16 the sum reaches 20 and a load may
        // start.
        if (dy <= 0 || this.layoutManager.findLastVisibleItemPosition() + THRESHOLD < this.layoutManager.getItemCount()) {
            return;
        }
        switch (this.mode) {
            case 0: {
                ListWallpActivity activity = (ListWallpActivity) this.owner;
                if (activity.isLoading || activity.isLastPage) {
                    return;
                }
                // loading is set before the request is enqueued. Scroll events during the request
                // then stop at the check above instead of asking for the same page twice.
                activity.isLoading = true;
                activity.page++;
                activity.progressBar.setVisibility(View.VISIBLE);
                WallpaperApi.get().categoryWallpapers(activity.categoryUrl, activity.page).enqueue(new PageLoadCallback(activity, 1));
                return;
            }
            case 1: {
                CategoryListFragment fragment = (CategoryListFragment) this.owner;
                if (fragment.loading || fragment.lastPage) {
                    return;
                }
                fragment.loading = true;
                fragment.page++;
                fragment.progressBar.setVisibility(View.VISIBLE);
                WallpaperApi.get().categories(fragment.page).enqueue(new CategoryPageCallback(fragment, 1));
                return;
            }
            case 2: {
                LiveWallpaperFragment fragment = (LiveWallpaperFragment) this.owner;
                if (fragment.loading || fragment.lastPage) {
                    return;
                }
                fragment.loading = true;
                fragment.page++;
                fragment.progressBar.setVisibility(View.VISIBLE);
                WallpaperApi.get().liveWallpapers(fragment.page).enqueue(new LiveWallpaperPageCallback(fragment, 1));
                return;
            }
            // Any mode other than 0, 1 or 2 is handled as the top-wallpapers screen.
            default: {
                TopCategoryFragment fragment = (TopCategoryFragment) this.owner;
                if (fragment.loading || fragment.lastPage) {
                    return;
                }
                fragment.loading = true;
                fragment.page++;
                fragment.progressBar.setVisibility(View.VISIBLE);
                WallpaperApi.get().topWallpapers(fragment.page).enqueue(new TopCategoryPageCallback(fragment, 1));
            }
        }
    }
}
