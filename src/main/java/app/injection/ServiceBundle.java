/*
 * Holds a Context and two I0.a_2 values; the constructor takes wallClock before monotonicClock, so
 * callers must pass them in that order.
 */
package app.injection;

import android.content.Context;

public final class ServiceBundle {
    public final Context context;
    public final I0.a_2 monotonicClock;
    public final I0.a_2 wallClock;

    public ServiceBundle(Context context, I0.a_2 wallClock, I0.a_2 monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
