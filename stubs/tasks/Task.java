// Stand-in for a scrambled library internal; only the members the merged library code calls.
package tasks;

public class Task implements Runnable {
    public Task(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
