// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package J1;

import java.io.IOException;

public interface w_2 {
    x_2 A(z_2 loadable, IOException error, int errorCount);

    void g(z_2 loadable, long elapsedRealtimeMs, long loadDurationMs);

    void m(z_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);
}
