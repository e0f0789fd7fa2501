// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public class c_2 {
    public l0_2 c;

    public void a() {
    }

    public void b(int state) {
    }
}
