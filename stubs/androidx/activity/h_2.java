// Stand-in for a scrambled androidx.activity internal; only the members the merged library code calls.
package androidx.activity;

public class h_2 {
    public h_2(x_2 callback, Object activity) {
    }
}
