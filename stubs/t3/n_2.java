// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package t3;

public class n_2 {
    public Object a() throws Exception {
        return null;
    }
}
