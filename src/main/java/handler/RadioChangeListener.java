/*
 * Enables the send button whenever a radio button is checked, and disables it when the group is
 * cleared, which RadioGroup reports as checkedId -1.
 */
package handler;

import android.widget.Button;
import android.widget.RadioGroup;

import com.dranorex.dogs.wallpaper.activity.SetWallpaperActivity;

/**
 * Enables the report's send button once a reason is chosen.
 */
public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SetWallpaperActivity activity;
    public final Button send;

    public RadioChangeListener(SetWallpaperActivity activity, Button send) {
        this.activity = activity;
        this.send = send;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.send.setEnabled(checkedId != -1);
    }
}
