// Stand-in for a scrambled library internal; only the members the merged library code calls.
package v2;

public interface a_2 {
    Object x();
}
