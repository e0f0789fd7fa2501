// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package S1;

public class v_2 {
    public static void g(Object reference) {
    }
}
