// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package m1;

public interface V_2 {
    void b();
}
