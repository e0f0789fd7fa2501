// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package Q0;

public interface l_2 {
    void D(s_2 map);

    void k();

    v_2 n(int id, int type);
}
