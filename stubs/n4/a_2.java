// Stand-in for a scrambled library internal; only the members the merged library code calls.
package n4;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return null;
    }
}
