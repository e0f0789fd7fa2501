/*
 * Builds transport backends on first request by name, from a factory the loader supplies plus the
 * config's context and two clocks, then keeps each one so later requests for that name reuse it.
 */
package app.injection;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendCache {
    public final HashMap backends = new HashMap();
    public final ImageLoadCallback backendLoader;
    public final ServiceBundle config;

    public BackendCache(Context context, ServiceBundle config) {
        this.backendLoader = new ImageLoadCallback(context, 0);
        this.config = config;
    }

    /**
     * Synchronized, so each name gets one Backend; a name with no factory returns null, is not
     * stored, and is looked up again next call.
     */
    public final synchronized Backend getBackend(String name) {
        if (this.backends.containsKey(name)) {
            return (Backend) this.backends.get(name);
        }
        CctBackendFactory factory = this.backendLoader.loadBackend(name);
        if (factory == null) {
            return null;
        }
        ServiceBundle serviceBundle = this.config;
        Backend backend = factory.create(new BackendContext(serviceBundle.context, serviceBundle.wallClock, serviceBundle.monotonicClock, name));
        this.backends.put(name, backend);
        return backend;
    }
}
