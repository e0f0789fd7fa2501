// Stand-in for ExoPlayer's Util; only the members the merged library code calls.
package common;

import android.os.Build;

import java.util.Objects;

public class AppConstants {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
