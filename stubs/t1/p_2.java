// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;

public class p_2 {
    public boolean C;
    public int E;
    public boolean F;
    public Handler q;
    public J1.w_2 r;
    public m_2 s;
    public ArrayList t;
    public ArrayList u;
    public IOException x;
    public IOException y;
    public long z;

    public boolean a() {
        return false;
    }

    public long q() {
        return 0L;
    }
}
