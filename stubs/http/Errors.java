// Stand-in for a scrambled library internal; only the members the merged library code calls.
package http;

public class Errors {
    public static void throwIfFatal(Throwable error) {
    }
}
