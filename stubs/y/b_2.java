// Stand-in for a scrambled CoordinatorLayout behavior base; only the members the merged library code calls.
package y;

import android.view.View;

public abstract class b_2 {
    public abstract boolean f(View child, View dependency);

    public abstract boolean u(View child, int layoutDirection);

    public abstract void o(View child, int type);
}
