// Stand-in for a scrambled library internal; only the members the merged library code calls.
package measurement;

public class Flags {
    public static Object triggers;
}
