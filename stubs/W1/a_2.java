// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package W1;

public class a_2 {
}
