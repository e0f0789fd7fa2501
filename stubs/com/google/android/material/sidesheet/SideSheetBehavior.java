// Stand-in for Material's SideSheetBehavior, absent from Material 1.2.1; only the members the merged library code calls.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference E;

    public void B(View view, int state, boolean animate) {
    }
}
