// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K1;

public class a_2 {
    public static void g(boolean expression) {
    }

    public static void k(boolean expression) {
    }

    public static void r(String tag, String message, Throwable throwable) {
    }
}
