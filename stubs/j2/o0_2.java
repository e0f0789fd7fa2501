// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package j2;

public class o0_2 {
    public m0_2 v;

    public static void h(Object component) {
    }
}
