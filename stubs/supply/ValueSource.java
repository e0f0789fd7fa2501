// Stand-in for a scrambled library internal; only the members the merged library code calls.
package supply;

public interface ValueSource {
}
