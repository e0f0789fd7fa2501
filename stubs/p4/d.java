// Stand-in for a scrambled library internal; only the members the merged library code calls.
package p4;

public class d {
    public static d h;
}
