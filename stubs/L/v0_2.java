// Stand-in for a scrambled AndroidX core internal; only the members the merged library code calls.
package L;

public class v0_2 {
    public boolean m() {
        return false;
    }
}
