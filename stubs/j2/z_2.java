// Stand-in for a scrambled library internal; only the members the merged library code calls.
package j2;

public class z_2 {
    public z_2(int kind) {
    }
}
