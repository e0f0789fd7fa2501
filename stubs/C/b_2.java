// Stand-in for a scrambled library internal; only the members the merged library code calls.
package C;

public class b_2 {
    public void g(int value) {
    }

    public void h(android.graphics.Typeface typeface) {
    }
}
