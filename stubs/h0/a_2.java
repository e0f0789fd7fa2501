// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package h0;

public class a_2 {
    public static void r(int length, int value, String message, String tag) {
    }
}
