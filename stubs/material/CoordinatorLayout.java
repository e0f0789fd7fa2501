// Stand-in for AndroidX CoordinatorLayout with the scrambled members the merged library code reaches.
package material;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public L.x0_2 C;
    public boolean D;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
