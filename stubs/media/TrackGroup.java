// Stand-in for ExoPlayer's TrackGroup; only the members the merged library code calls.
package media;

public class TrackGroup {
}
