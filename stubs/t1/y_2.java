// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

public class y_2 {
    public static y_2 c;
    public long a;
    public long b;

    public static y_2 a(String range) throws K0.W_2 {
        return null;
    }
}
