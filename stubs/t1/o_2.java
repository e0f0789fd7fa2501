// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

public class o_2 {
    public n_2 a;
    public J1.D_2 b;
    public Q0.v_2 c;

    public o_2(p_2 period, e_2.Track track, int trackId, j2.z_2 factory) {
    }

    public void a() {
    }
}
