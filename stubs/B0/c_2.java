// Stand-in for a scrambled datatransport internal; only the members the merged library code calls.
package B0;

public class c_2 {
    public Object p;
}
