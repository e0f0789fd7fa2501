// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

public class s_2 {
    public Channel d;

    public static class Channel {
        public m0.u_2 q;
        public boolean u;
    }
}
