// Stand-in for a scrambled library internal; only the members the merged library code calls.
package support;

public class Require {
    public static void notNull(Object value) {
    }
}
