// Stand-in for a scrambled library internal; only the members the merged library code calls.
package widget;

import android.graphics.Typeface;

public class FontTarget {
    public boolean applyTypeface(Typeface typeface) {
        return false;
    }

    public void refresh(boolean force) {
    }
}
