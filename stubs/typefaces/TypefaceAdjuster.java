// Stand-in for a scrambled library internal; only the members the merged library code calls.
package typefaces;

import android.content.res.Configuration;
import android.graphics.Typeface;

public class TypefaceAdjuster {
    public static Typeface adjust(Configuration configuration, Typeface typeface) {
        return null;
    }
}
