// Stand-in for a scrambled Guava internal; only the members the merged library code calls.
package S2;

public class X_2 {
    public static X_2 v;
}
