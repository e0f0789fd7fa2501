// Stand-in for a scrambled library internal; only the members the merged library code calls.
package rpc;

import android.os.IBinder;

public class MessengerCompat {
    public MessengerCompat(IBinder binder) {
    }
}
