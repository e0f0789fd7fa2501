// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package player;

import analytics.PlaybackEventCollector;

public class VideoPlayer {
    public PlaybackEventCollector analyticsCollector;
}
