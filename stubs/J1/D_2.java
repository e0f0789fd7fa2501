// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package J1;

public class D_2 {
    public static x_2 s;
    public static x_2 t;

    public long f(z_2 loadable, w_2 callback, int defaultMinRetryCount) {
        return 0L;
    }
}
