// Stand-in for a scrambled library internal; only the members the merged library code calls.
package tasks;

public class TaskSource {
    public boolean trySetException(Exception error) {
        return false;
    }
}
