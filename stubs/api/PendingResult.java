// Stand-in for a scrambled library internal; only the members the merged library code calls.
package api;

import com.google.android.gms.common.api.Status;

public class PendingResult {
    public void forceFailureUnlessReady(Status status) {
    }
}
