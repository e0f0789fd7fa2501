// Stand-in for a scrambled Guava internal; only the members the merged library code calls.
package S2;

public abstract class S_2 extends F_2 {
    public static S_2 t;
}
