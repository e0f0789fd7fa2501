// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public class n0_2 {
    public L0.b_2 A;
    public java.util.concurrent.CopyOnWriteArraySet v;

    public void d0(Object videoOutput) {
    }

    public void e0(int playerCommand, int reason, boolean playWhenReady) {
    }

    public boolean r() {
        return false;
    }
}
