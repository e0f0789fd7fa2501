// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K1;

public class C_2 {
    public static int a;
}
