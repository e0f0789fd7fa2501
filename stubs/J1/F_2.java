// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package J1;

import android.net.Uri;

import java.io.IOException;

public interface F_2 {
    Object f(Uri uri, k_2 input) throws IOException;
}
