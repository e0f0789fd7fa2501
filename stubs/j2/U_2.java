// Stand-in for a scrambled library internal; only the members the merged library code calls.
package j2;

public class U_2 {
    public U_2(Object value) {
    }
}
