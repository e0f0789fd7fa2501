// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package L1;

public class w_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
