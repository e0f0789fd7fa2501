// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K1;

public class r_2 {
    public int a;
    public final Object d = new Object();
}
