// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package m1;

public class N_2 {
    public h1.b_2 F;
    public boolean J;
    public Q0.s_2 M;
    public long N;
    public boolean O;
    public int P;
    public long T;
    public Listener v;

    public void l() {
    }

    public static class Listener {
        public void t(long durationUs, boolean isSeekable, boolean isLive) {
        }
    }
}
