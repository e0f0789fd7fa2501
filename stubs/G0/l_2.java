// Stand-in for a scrambled datatransport internal; only the members the merged library code calls.
package G0;

import android.content.Context;

public class l_2 {
    public static int s;

    public l_2(int version, Context context, String name) {
    }
}
