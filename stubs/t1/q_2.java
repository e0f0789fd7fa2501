// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

import java.io.IOException;

public class q_2 {
    public Object v;
    public S2.F_2 y;
    public IOException z;

    public void l(m1.b0_2 timeline) {
    }
}
