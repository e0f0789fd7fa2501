// Stand-in for a scrambled AndroidX core internal; only the members the merged library code calls.
package M;

import android.view.View;

public interface s_2 {
    boolean i(View view);
}
