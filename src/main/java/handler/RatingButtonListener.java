package handler;

import android.view.View;

import com.dranorex.dogs.wallpaper.activity.MainActivity;
import com.dranorex.dogs.wallpaper.utils.StorePage;

/**
 * Buttons of the rating sheet: mode 0 closes it, mode 1 submits, which opens the store page and
 * stops further prompts.
 */
public final class RatingButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public RatingButtonListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Dismissed in both modes; any mode other than 1 does nothing more.
        this.activity.ratingDialog.dismiss();
        if (this.mode == 1) {
            this.activity.prefsEditor.putBoolean("dontshowagain", true);
            // commit writes synchronously, so the flag is stored before the store page opens.
            this.activity.prefsEditor.commit();
            StorePage.open(this.activity);
        }
    }
}
