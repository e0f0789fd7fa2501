// Stand-in for a scrambled library internal; only the members the merged library code calls.
package http;

import java.util.concurrent.Executor;

public class ExecutorCall {
    public final Executor callbackExecutor;

    public ExecutorCall(Executor callbackExecutor, RemoteCall call) {
        this.callbackExecutor = callbackExecutor;
    }
}
