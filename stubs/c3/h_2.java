// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package c3;

public class h_2 {
    public void j(Object result) {
    }

    public void k(Exception error) {
    }
}
