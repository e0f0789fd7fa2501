// Stand-in for Material's BottomSheetBehavior with scrambled members; only the members the merged library code calls.
package material;

public class BottomSheetBehavior {
    public int B;
    public int K;
    public int L_3;
    public boolean D;
    public boolean E;
    public boolean F;
    public boolean H;
    public boolean I;
    public boolean J;

    public void P() {
    }
}
