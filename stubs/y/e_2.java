// Stand-in for a scrambled AndroidX CoordinatorLayout internal; only the members the merged library code calls.
package y;

import android.view.ViewGroup;

public class e_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public e_2(int width, int height) {
        super(width, height);
    }
}
