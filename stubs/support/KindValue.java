// Stand-in for a scrambled library internal; only the members the merged library code calls.
package support;

public class KindValue {
    public KindValue(int kind) {
    }
}
