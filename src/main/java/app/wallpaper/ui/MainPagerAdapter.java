/*
 * Supplies the main tab fragments to a ViewPager2, taking the page count from titles.
 */
package app.wallpaper.ui;

import androidx.fragment.app.Fragment;

import app.wallpaper.browse.CategoryListFragment;
import app.wallpaper.browse.FavoritesFragment;
import app.wallpaper.browse.LiveWallpaperFragment;
import app.wallpaper.browse.TopCategoryFragment;

import com.dranorex.dogs.wallpaper.activity.MainActivity;

public final class MainPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    /**
     * Must be set before the pager asks for the item count, or getItemCount dereferences null.
     */
    public String[] titles;

    public MainPagerAdapter(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    public final int getItemCount() {
        return this.titles.length;
    }

    /**
     * Tab order as MainActivity.TAB_TITLES: top, categories, live, favorites.
     */
    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new TopCategoryFragment();
            case 1:
                return new CategoryListFragment();
            case 2:
                return new LiveWallpaperFragment();
            // Every position from 3 upward lands here, so if titles held more than four entries,
            // each extra page would be a FavoritesFragment.
            default:
                return new FavoritesFragment();
        }
    }
}
