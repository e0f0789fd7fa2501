// Stand-in for a scrambled library internal; only the members the merged library code calls.
package z3;

public interface p_2 {
}
