// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package J1;

public class n_2 {
    public void a(int networkType) {
    }
}
