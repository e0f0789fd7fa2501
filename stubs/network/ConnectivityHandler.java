// Stand-in for a scrambled ExoPlayer internal: the handler that connectivity changes are posted to.
package network;

import android.os.Handler;

public class ConnectivityHandler {
    public Handler handler;
}
