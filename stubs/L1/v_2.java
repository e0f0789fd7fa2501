// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package L1;

public class v_2 {
    public K0.l0_2 b;
}
