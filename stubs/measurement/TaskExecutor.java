// Stand-in for a scrambled library internal; only the members the merged library code calls.
package measurement;

public class TaskExecutor {
    public void execute(Runnable task) {
    }
}
