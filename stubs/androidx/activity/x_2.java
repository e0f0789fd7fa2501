// Stand-in for a scrambled androidx.activity internal; only the members the merged library code calls.
package androidx.activity;

public class x_2 {
}
