/*
 * Subclasses b_2 with a no-argument constructor and a second one taking a context and attribute
 * set. The second calls the no-argument super constructor and keeps neither argument. The class
 * holds no fields of its own.
 */
package com.dranorex.dogs.wallpaper.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import y.b_2;

@SuppressWarnings("all")
public class BottomNavigationBehavior extends b_2 {

    public BottomNavigationBehavior() {
    }

    public BottomNavigationBehavior(@NonNull Context context, @NonNull AttributeSet attrs) {
        super();

    }

    // The callbacks below always fail: the given views are never of the expected type.

    @Override
    public final boolean f(@NonNull View child, @NonNull View dependency) {
        // No boolean is ever returned; the exception takes the place of the result.
        throw new ClassCastException();
    }

    @Override
    public final boolean u(@NonNull View child, int layoutDirection) {
        throw new ClassCastException();
    }

    @Override
    public final void o(@NonNull View child, int type) {
        throw new ClassCastException();
    }
}
