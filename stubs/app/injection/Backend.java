// Stand-in for a scrambled datatransport internal; only the members the merged library code calls.
package app.injection;

public class Backend {
}
