// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package I;

import android.net.Uri;

public class g {
    public Object o(int method, String sessionId, S2.X_2 headers, Uri uri) {
        return null;
    }

    public void s(Object request) {
    }
}
