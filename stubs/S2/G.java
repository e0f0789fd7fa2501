// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package S2;

public class G {
    public Object q;
}
