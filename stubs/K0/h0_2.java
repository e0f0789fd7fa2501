// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public class h0_2 extends t0_2 {
    public t0_2[] h;
}
