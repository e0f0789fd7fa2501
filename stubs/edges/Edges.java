// Stand-in for a scrambled library internal; only the members the merged library code calls.
package edges;

public class Edges {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
