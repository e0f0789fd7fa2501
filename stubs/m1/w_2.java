// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package m1;

public class w_2 {
    public Object a;

    public boolean a() {
        return false;
    }
}
