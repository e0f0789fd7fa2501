// Stand-in for a scrambled library internal; only the members the merged library code calls.
package store;

public class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig();
}
