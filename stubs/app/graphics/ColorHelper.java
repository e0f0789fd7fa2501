// Stand-in for a scrambled library internal; only the members the merged library code calls.
package app.graphics;

import androidx.core.graphics.ColorUtils;

public class ColorHelper {
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
