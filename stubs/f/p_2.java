// Stand-in for a scrambled AppCompat internal: a closeable the merged library code closes with a().
package f;

public class p_2 {

    public void a() {
    }
}
