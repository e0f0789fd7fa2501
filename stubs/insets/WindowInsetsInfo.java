// Stand-in for a scrambled library internal; only the members the merged library code calls.
package insets;

import edges.Edges;

public class WindowInsetsInfo {
    public Impl impl;

    public int getSystemWindowInsetBottom() {
        return 0;
    }

    public static class Impl {
        public Edges getInsets(int typeMask) {
            return null;
        }
    }
}
