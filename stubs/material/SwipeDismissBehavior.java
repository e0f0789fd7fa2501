// Stand-in for Material's SwipeDismissBehavior with the scrambled members the merged library code reaches.
package material;

import android.view.View;

public class SwipeDismissBehavior extends com.google.android.material.behavior.SwipeDismissBehavior {
    public M2.e_2 q;
    public int t;

    public boolean y(View view) {
        return false;
    }
}
