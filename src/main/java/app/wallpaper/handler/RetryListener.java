/*
 * Click handler for the retry button of an error view on three paged screens. By mode it casts the
 * owner, switches its flipper back to child 0 and enqueues the request for the owner's current
 * page again. The callback runs in mode 0. For the category screen, PageLoadCallback then replaces
 * the items and shows child 1, or shows child 2 again on error.
 */
package app.wallpaper.handler;

import android.view.View;

import app.wallpaper.browse.CategoryListFragment;
import app.wallpaper.browse.CategoryPageCallback;
import app.wallpaper.browse.LiveWallpaperFragment;
import app.wallpaper.browse.LiveWallpaperPageCallback;

import com.dranorex.dogs.wallpaper.activity.ListWallpActivity;
import com.dranorex.dogs.wallpaper.api.WallpaperApi;

import handler.PageLoadCallback;

/**
 * Retry button of an error view: shows the loading child and asks for the first page again.
 * mode: 0 the category screen, 1 categories, 2 live wallpapers.
 */
public final class RetryListener implements View.OnClickListener {
    /**
     * Must match mode: ListWallpActivity for 0, CategoryListFragment for 1, LiveWallpaperFragment
     * for any other value.
     */
    public final Object owner;
    public final int mode;

    public RetryListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ListWallpActivity activity = (ListWallpActivity) this.owner;
                activity.viewFlipper.setDisplayedChild(0);
                // page is not changed here, so the same page that failed is requested again.
                WallpaperApi.get().categoryWallpapers(activity.categoryUrl, activity.page).enqueue(new PageLoadCallback(activity, 0));
                return;
            }
            case 1: {
                CategoryListFragment fragment = (CategoryListFragment) this.owner;
                fragment.flipper.setDisplayedChild(0);
                WallpaperApi.get().categories(fragment.page).enqueue(new CategoryPageCallback(fragment, 0));
                return;
            }
            default: {
                LiveWallpaperFragment fragment = (LiveWallpaperFragment) this.owner;
                fragment.flipper.setDisplayedChild(0);
                WallpaperApi.get().liveWallpapers(fragment.page).enqueue(new LiveWallpaperPageCallback(fragment, 0));
            }
        }
    }
}
