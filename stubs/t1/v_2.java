// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

import java.io.IOException;
import java.net.Socket;

public class v_2 {
    public Object q;

    public v_2(m0.u_2 listener) {
    }

    public void a(Socket socket) throws IOException {
    }
}
