// Stand-in for a scrambled library internal; only the members the merged library code calls.
package core;

import android.os.Build;

public class AppConstants {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
