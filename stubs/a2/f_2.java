// Stand-in for a scrambled Guava internal; only the members the merged library code calls.
package a2;

public class f_2 {
    public static boolean i(CharSequence first, CharSequence second) {
        return false;
    }
}
