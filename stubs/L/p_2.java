// Stand-in for a scrambled AndroidX core internal; only the members the merged library code calls.
package L;

import android.view.View;

public interface p_2 {
    x0_2 E(View view, x0_2 insets);
}
