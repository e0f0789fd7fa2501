// Stand-in for a scrambled library internal; only the members the merged library code calls.
package measurement;

public class MeasurementRuntime {
    public Logger errorLogger;
    public TaskExecutor executor;
    public MeasurementConfig config;

    public static void checkInitialized(Object component) {
    }
}
