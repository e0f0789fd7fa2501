// Stand-in for a scrambled datatransport internal; only the members the merged library code calls.
package I0;

public interface a_2 {
}
