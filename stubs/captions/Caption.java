// Stand-in for a scrambled library internal; only the members the merged library code calls.
package captions;

public class Caption {
    public static final Caption EMPTY = new Caption();
}
