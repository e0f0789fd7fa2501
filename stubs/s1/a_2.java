// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package s1;

import android.net.Uri;

public class a_2 {
    public boolean x;

    public void b(Uri uri) {
    }
}
