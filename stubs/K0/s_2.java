// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public class s_2 {
    public s_2(int kind) {
    }

    public s_2(L0.c_2 eventTime, Exception error) {
    }
}
