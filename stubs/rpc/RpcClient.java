// Stand-in for a scrambled library internal; only the members the merged library code calls.
package rpc;

import android.os.Bundle;

import tasks.PendingTask;

public class RpcClient {
    public PendingTask sendRequest(Bundle bundle) {
        return null;
    }
}
