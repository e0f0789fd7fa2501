package ui;

import androidx.annotation.NonNull;

import com.dranorex.dogs.wallpaper.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names tab i after MainActivity's TAB_TITLES; count is how many tabs there are.
 */
public final class TabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final MainActivity activity;
    public final int count;

    public TabStrategy(MainActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(this.activity.TAB_TITLES[position]);
    }
}
