// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package j2;

import android.content.Context;

public interface x0_2 {
    T_2 x();

    Context c();

    K2.e_2 L();

    m0_2 P();

    W1.a_2 A();
}
