// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public class l0_2 {
    public n0_2 p;
}
