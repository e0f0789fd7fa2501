// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package t1;

import java.util.Map;

public class B_2 {
    public Map a;
}
