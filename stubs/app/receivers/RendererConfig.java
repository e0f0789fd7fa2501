// Stand-in for ExoPlayer's RendererConfiguration; only the members the merged library code calls.
package app.receivers;

public class RendererConfig {
}
