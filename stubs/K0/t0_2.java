// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public class t0_2 {
    public boolean p() {
        return false;
    }

    public s0_2 m(int windowIndex, s0_2 window, long defaultPositionProjectionUs) {
        return null;
    }

    public r0_2 g(Object periodUid, r0_2 period) {
        return null;
    }
}
