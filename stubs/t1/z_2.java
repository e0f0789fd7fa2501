// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

import android.net.Uri;

public class z_2 {
    public long a;
    public int b;
    public Uri c;

    public static S2.F_2 a(String rtpInfo) {
        return null;
    }
}
