// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package L0;

public class b_2 {
    public void i(L1.w_2 videoSize) {
    }

    public c_2 J() {
        return null;
    }

    public void K(c_2 eventTime, int eventFlag, Object event) {
    }
}
