// Stand-in for a scrambled datatransport internal; only the members the merged library code calls.
package app.injection;

import android.content.Context;

public class BackendContext {
    public BackendContext(Context context, I0.a_2 wallClock, I0.a_2 monotonicClock, String name) {
    }
}
