// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

public class C_2 {
    public static B_2 b(String sdp) {
        return null;
    }
}
