// Stand-in for a scrambled datatransport internal; only the members the merged library code calls.
package K2;

public class e_2 implements I0.a_2 {
    public e_2(int kind) {
    }

    public String l(java.util.List parts) {
        return null;
    }
}
