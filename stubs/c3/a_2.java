// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package c3;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
