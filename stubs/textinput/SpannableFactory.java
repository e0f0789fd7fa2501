// Stand-in for a scrambled library internal; only the members the merged library code calls.
package textinput;

import android.text.Editable;

public class SpannableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile SpannableFactory instance;
    public static Class watcherClass;
}
