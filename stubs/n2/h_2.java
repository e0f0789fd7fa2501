// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package n2;

public class h_2 {
    public c3.h_2 a;

    public void a(Object result) {
    }
}
