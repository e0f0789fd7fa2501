// Stand-in for a scrambled library internal; only the members the merged library code calls.
package tasks;

public interface TaskContinuation {
    Object handleResult(PendingTask task);
}
