// Stand-in for a scrambled library internal; only the members the merged library code calls.
package app.injection;

public class ValueProvider {
    public Object get() {
        return null;
    }
}
