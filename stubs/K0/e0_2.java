// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

import android.util.SparseBooleanArray;

public interface e0_2 {
    void h(c0_2 listener);

    void E(c0_2 listener);

    default t0_2 v() {
        return null;
    }

    default int F() {
        return 0;
    }

    default Commands O() {
        return null;
    }

    default void Q(c0_2 listener) {
    }

    default void k(c0_2 listener) {
    }

    class Commands {
        public Flags a;
    }

    class Flags {
        public SparseBooleanArray a;
    }
}
