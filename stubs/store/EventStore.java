// Stand-in for a scrambled library internal; only the members the merged library code calls.
package store;

import support.KindValue;
import supply.ValueSource;
import timing.UptimeClock;

public class EventStore {
    public EventStore(KindValue kindValue, UptimeClock clock, StoreConfig config, StoreSchema schema, ValueSource source) {
    }
}
