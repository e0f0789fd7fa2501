// Stand-in for a scrambled datatransport internal; only the members the merged library code calls.
package S1;

public class j_2 implements I0.a_2 {
    public j_2(int kind) {
    }
}
