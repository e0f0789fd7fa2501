// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package analytics;

public class PlaybackEventCollector {
    public EventTime generateEventTime() {
        return null;
    }

    public void sendEvent(EventTime eventTime, int eventFlag, Object event) {
    }

    public static class EventTime {
    }
}
