// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package h1;

public class b_2 {
}
