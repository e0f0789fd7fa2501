// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package G0;

public class e_2 {
}
