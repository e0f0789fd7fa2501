// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package config;

import android.os.Build;

public class AppConstants {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
