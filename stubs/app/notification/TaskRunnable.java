// Stand-in for a scrambled library internal; only the members the merged library code calls.
package app.notification;

public class TaskRunnable implements Runnable {
    public TaskRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
