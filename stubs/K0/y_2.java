// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public class y_2 {
    public X_2 b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public int g;
}
