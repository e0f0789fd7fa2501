// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

import java.util.regex.Pattern;

public class w_2 {
    public static Pattern a;
    public static Pattern b;

    public static S2.F_2 a(String header) {
        return null;
    }

    public static SessionHeader b(String header) {
        return null;
    }

    public static String c(int method) {
        return null;
    }

    public static class SessionHeader {
        public String q;
    }
}
