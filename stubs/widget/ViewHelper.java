// Stand-in for a scrambled library internal; only the members the merged library code calls.
package widget;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewHelper {
    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
