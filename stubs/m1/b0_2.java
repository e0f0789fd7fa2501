// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package m1;

public class b0_2 {
    public b0_2(long durationUs, boolean isSeekable, boolean isDynamic, Object mediaItem) {
    }
}
