// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package j2;

public class T_2 {
}
