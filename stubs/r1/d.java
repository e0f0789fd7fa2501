// Stand-in for a scrambled library internal; only the members the merged library code calls.
package r1;

public class d {
    public d(int size, float loadFactor, boolean accessOrder) {
    }
}
