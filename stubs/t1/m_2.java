// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;

public class m_2 implements Closeable {
    public boolean A;
    public long B;
    public android.util.SparseArray t;
    public I.g u;
    public l_2 z;
    public m0.u_2 p;
    public Uri q;
    public v_2 w;
    public m0.u_2 x;
    public String y;

    public static S2.S_2 a(B_2 sessionDescription, Uri uri) {
        return null;
    }

    @Override
    public void close() throws IOException {
    }

    public Socket g() {
        return null;
    }

    public void d() {
    }

    public void l(long offsetMs) {
    }
}
