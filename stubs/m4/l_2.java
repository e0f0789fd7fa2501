// Stand-in for a scrambled library internal; only the members the merged library code calls.
package m4;

import java.util.List;

public class l_2 {
    public List b;

    public l_2(int kind) {
    }

    public void a(String name, String value) {
    }
}
