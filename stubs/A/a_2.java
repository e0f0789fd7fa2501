// Stand-in for a scrambled library internal; only the members the merged library code calls.
package A;

public class a_2 implements Runnable {
    public a_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
