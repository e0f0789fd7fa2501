// Stand-in for a scrambled library internal; only the members the merged library code calls.
package fonts;

public class FontResult {
    public int code;
    public Object value;
}
