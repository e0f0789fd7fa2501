// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package b3;

import java.util.Set;

public class o_2 {
    public Set<m3.a_2> a;
    public Set<Object> b;
}
