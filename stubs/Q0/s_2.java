// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package Q0;

public interface s_2 {
    default boolean d() {
        return false;
    }

    default long g() {
        return 0L;
    }
}
