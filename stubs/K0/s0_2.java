// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public class s0_2 {
    public boolean h;
}
