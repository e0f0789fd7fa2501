// Stand-in for a scrambled Material internal: the swipe-dismiss listener the merged library code calls.
package M2;

import android.view.View;

public class e_2 {

    public void a(View view) {
    }
}
