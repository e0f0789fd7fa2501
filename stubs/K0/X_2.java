// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public class X_2 {
    public t0_2 a;
    public m1.w_2 b;
    public long d;
    public long s;
}
