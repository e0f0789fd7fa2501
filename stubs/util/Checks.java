// Stand-in for a scrambled library internal; only the members the merged library code calls.
package util;

import com.google.common.base.Preconditions;

public class Checks {
    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
