// Stand-in for a Kotlin runtime null-check helper; only the members the merged library code calls.
package lang;

public class Checks {
    public static void checkNotNullParameter(Object value, String paramName) {
    }
}
