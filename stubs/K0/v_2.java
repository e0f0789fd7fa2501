// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

import java.util.ArrayList;

public class v_2 {
    public int G;
    public int H;
    public boolean I;
    public int J;
    public X_2 N;
    public int O;
    public long P;
    public r0_2 y;
    public ArrayList z;

    public void e0(X_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int oldIndex) {
    }
}
