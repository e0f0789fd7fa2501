// Stand-in for a scrambled library internal; only the members the merged library code calls.
package posting;

public class ResultRunnable implements Runnable {
    public ResultRunnable(int kind, Object callback, Object value) {
    }

    @Override
    public void run() {
    }
}
