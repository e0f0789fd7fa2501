// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public interface c0_2 {
    default void i(L1.w_2 videoSize) {
    }

    default void e(int rotation, int width, int height, int ratio) {
    }
}
