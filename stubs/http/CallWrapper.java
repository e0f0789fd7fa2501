// Stand-in for a scrambled library internal; only the members the merged library code calls.
package http;

import java.lang.reflect.Type;

public interface CallWrapper {
    Type getType();

    Object wrapWithExecutor(RemoteCall call);
}
