// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package p1;

public interface h_2 {
    long a(long first, long second);

    long c(long index);

    long F(long first, long second);

    q1.i_2 G(long index);

    boolean j();

    long l(long index, long durationUs);

    long p();

    long s(long durationUs);

    long t(long first, long second);

    long v(long first, long second);
}
