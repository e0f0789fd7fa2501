// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package Q0;

public class n_2 implements s_2 {
    public n_2(long durationUs) {
    }
}
