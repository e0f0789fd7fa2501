// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

public class n_2 {
    public e_2.Track a;
    public e_2 b;
}
