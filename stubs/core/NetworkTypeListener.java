// Stand-in for a scrambled library internal; only the members the merged library code calls.
package core;

import android.telephony.PhoneStateListener;

public class NetworkTypeListener extends PhoneStateListener {
    public NetworkTypeListener(NetworkCallback callback) {
    }
}
