package app.wallpaper.ui;

import com.dranorex.dogs.wallpaper.activity.MainActivity;

public final class MainPagerAdapter extends androidx.viewpager2.adapter.c_2 {
    public String[] titles;

    public MainPagerAdapter(MainActivity mainActivity) {
        super(mainActivity);
    }

    /**
     * Page count equals the number of titles, so titles must be set before the pager asks.
     */
    @Override
    public final int a() {
        return this.titles.length;
    }
}
