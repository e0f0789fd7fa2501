// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package events;

public class UiAction {
    public UiAction(int kind) {
    }
}
