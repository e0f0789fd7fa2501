// Stand-in for a scrambled library internal; only the members the merged library code calls.
package rpc;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
    }
}
