// Stand-in for a scrambled library internal; only the members the merged library code calls.
package dispatch;

import http.ResponseCallback;

public class CallbackRunnable implements Runnable {
    public CallbackRunnable(Object owner, ResponseCallback callback, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
