// Stand-in for the merged ExoPlayer track selector's info object; only the members the merged library code calls.
package app.dispatch;

public class SelectionCallback {
}
