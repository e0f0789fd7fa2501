// Stand-in for Material's AppBarLayout with the scrambled members the merged library code reaches.
package material;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public Object J;
    public L.x0_2 v;

    public AppBarLayout(Context context) {
        super(context);
    }

    /**
     * Always 0 here; Material's gives the last applied top system window inset.
     */
    public int getTopInset() {
        return 0;
    }
}
