// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package m1;

public interface Z_2 {
    boolean C(long positionUs);

    void H(long positionUs);

    boolean e();

    long q();

    long z();
}
