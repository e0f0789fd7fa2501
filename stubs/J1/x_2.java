// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package J1;

public class x_2 {
}
