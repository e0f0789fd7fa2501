// Stand-in for a scrambled AndroidX Fragment internal; only the members the merged library code calls.
package androidx.fragment.app;

public class g {
    public void l() {
    }
}
