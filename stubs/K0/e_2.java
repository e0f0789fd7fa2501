// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public class e_2 {
    public static long a(long timeMs) {
        return 0L;
    }

    public static long b(long timeMs) {
        return 0L;
    }
}
