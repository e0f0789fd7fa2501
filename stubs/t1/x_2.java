// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

public class x_2 {
    public int b;
}
