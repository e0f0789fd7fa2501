// Stand-in for a scrambled library internal; only the members the merged library code calls.
package fonts;

public class FailureRunnable implements Runnable {
    public FailureRunnable(int code, int kind, Object callback) {
    }

    @Override
    public void run() {
    }
}
