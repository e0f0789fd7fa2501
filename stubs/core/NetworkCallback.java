// Stand-in for a scrambled library internal; only the members the merged library code calls.
package core;

public class NetworkCallback {
    public static void dispatch(NetworkCallback callback, int networkType) {
    }
}
