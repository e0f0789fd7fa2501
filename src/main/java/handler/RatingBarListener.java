/*
 * Rating bar handler tying the submit button to the current rating: any rating above zero enables
 * it at full opacity, and zero disables it and dims it to 0.2 alpha.
 */
package handler;

import android.widget.Button;
import android.widget.RatingBar;

import com.dranorex.dogs.wallpaper.activity.MainActivity;

/**
 * Enables the submit button, at full opacity, once the bar holds a rating.
 */
public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final Button submit;

    public RatingBarListener(MainActivity activity, Button submit) {
        this.activity = activity;
        this.submit = submit;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        boolean rated = rating > 0.0f;
        this.submit.setEnabled(rated);
        this.submit.setAlpha(rated ? 1.0f : 0.2f);
    }
}
