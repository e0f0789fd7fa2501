// Stand-in for a scrambled library internal; only the members the merged library code calls.
package app.receivers;

import android.os.Handler;

public class HandlerHolder {
    public Handler handler;
}
