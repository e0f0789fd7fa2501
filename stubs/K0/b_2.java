// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public class b_2 {
    public c_2 b;
}
