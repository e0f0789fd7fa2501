// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package L0;

public class c_2 {
}
