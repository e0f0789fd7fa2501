// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package j2;

import android.content.Intent;

public class M0_2 {
    public void a(Intent intent) {
    }
}
