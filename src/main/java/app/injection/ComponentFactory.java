/*
 * Supplies one of three objects on each get() call, chosen by the index fixed at construction, and
 * each is built from the Context held in source.p.
 */
package app.injection;

import G0.l_2;

import S1.j_2;

import android.content.Context;

public final class ComponentFactory implements B0.b_2 {
    // Selects which dependency get() provides
    public final int index;
    public final B0.c_2 source;

    public ComponentFactory(B0.c_2 source, int i) {
        this.index = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Index 0 builds a new ServiceBundle, 1 returns the package name, and every other value,
        // negatives included, falls to the default branch.
        switch (this.index) {
            case 0:
                return new ServiceBundle((Context) this.source.p, new j_2(3), new K2.e_2(3));
            case 1:
                String packageName = ((Context) this.source.p).getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                // A null package name is rejected here rather than returned to the caller.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                Context context = (Context) this.source.p;
                int version = Integer.valueOf(l_2.s);
                return new l_2(version, context, "com.google.android.datatransport.events");
        }
    }
}
