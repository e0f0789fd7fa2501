// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package L0;

public class a_2 {
    public a_2(int kind) {
    }

    public a_2(c_2 eventTime, Exception error) {
    }
}
