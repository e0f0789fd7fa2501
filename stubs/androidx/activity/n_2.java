// Stand-in for a scrambled androidx.activity internal; only the members the merged library code calls.
package androidx.activity;

public class n_2 {
    public static int G_2;
}
