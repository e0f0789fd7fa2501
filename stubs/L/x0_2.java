// Stand-in for a scrambled AndroidX core internal; only the members the merged library code calls.
package L;

public class x0_2 {
    public v0_2 a;

    public int d() {
        return 0;
    }
}
