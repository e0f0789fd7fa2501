// Stand-in for a scrambled library internal; only the members the merged library code calls.
package util;

import com.google.android.exoplayer2.util.Util;

public class ArrayUtil {
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, false);
    }
}
