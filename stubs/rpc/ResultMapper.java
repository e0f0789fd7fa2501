// Stand-in for a scrambled library internal; only the members the merged library code calls.
package rpc;

import tasks.PendingTask;
import tasks.TaskContinuation;

public class ResultMapper implements TaskContinuation {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public Object handleResult(PendingTask task) {
        return null;
    }
}
