// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package q1;

public class i_2 {
}
