// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package b3;

public class p_2 {
    public static m3.a_2 d;
    public G0.e_2 a;
    public m3.a_2 b;
}
