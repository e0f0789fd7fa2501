// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package Q0;

public interface v_2 {
}
