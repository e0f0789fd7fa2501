// Stand-in for a scrambled library internal; only the members the merged library code calls.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsInfo applyWindowInsets(View view, WindowInsetsInfo windowInsets);

    void onSelectionChanged(int i);
}
