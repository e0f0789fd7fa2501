// Stand-in for a scrambled library internal; only the members the merged library code calls.
package scope;

import java.util.ArrayList;

public interface IdentityCache {
    Object get(Object key);

    void put(Object key, Object value);

    void putWithoutLock(Object key, Object value);

    Object getWeakValue(Object key);

    boolean removeIfEquals(Object key, Object value);

    void remove(Object key);

    void removeAllKeys(ArrayList keys);

    void acquireLock();

    void unlockLock();

    void clear();
}
