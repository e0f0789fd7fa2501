// Stand-in for a scrambled library internal; only the members the merged library code calls.
package tasks;

import java.util.concurrent.Executor;

public class PendingTask {
    public boolean isSuccessful() {
        return false;
    }

    public Object getResult() {
        return null;
    }

    public PendingTask continueWith(Executor executor, TaskContinuation continuation) {
        return null;
    }
}
