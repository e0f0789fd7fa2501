// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

public class g0_2 {
    public Target a;
    public int d;
    public Object e;

    public void b(boolean isDelivered) {
    }

    public static class Target {
        public void d(int messageType, Object payload) throws k_2 {
        }
    }
}
