// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package player;

public class VideoTask {
    public EventListener eventListener;

    public static class EventListener {
        public VideoPlayer player;
    }
}
