// Stand-in for a scrambled library internal; only the members the merged library code calls.
package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public class FontLoader {
    public static final ThreadLocal TYPED_VALUES = new ThreadLocal();

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontRequestCallback callback, boolean fromLayout, boolean cachedOnly) {
        return null;
    }
}
