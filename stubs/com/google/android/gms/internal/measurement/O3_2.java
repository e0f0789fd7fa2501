// Stand-in for a scrambled Play services measurement internal; only the members the merged library code calls.
package com.google.android.gms.internal.measurement;

public class O3_2 {
    public static void a() {
    }
}
