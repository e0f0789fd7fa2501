// Stand-in for a scrambled library internal; only the members the merged library code calls.
package errors;

public class ErrorFactory {
    public static RuntimeException create(Object source) {
        return null;
    }
}
