// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

import android.net.Uri;

public class e_2 implements J1.z_2 {
    public Track b;
    public Extractor g;
    public long i;
    public long j;

    public static class Track {
        public Uri b;
    }

    public static class Extractor {
        public boolean h;
        public long i;
        public int j;
    }
}
