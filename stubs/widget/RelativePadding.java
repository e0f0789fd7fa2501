// Stand-in for a scrambled library internal; only the members the merged library code calls.
package widget;

public class RelativePadding {
    public int start;
    public int end;
    public int bottom;
}
