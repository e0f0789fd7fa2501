// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

import android.os.Handler;

public class l_2 implements Runnable {
    public Handler p;
    public boolean q;

    public l_2(m_2 client) {
    }

    @Override
    public void run() {
    }
}
