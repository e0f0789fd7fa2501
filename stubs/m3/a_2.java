// Stand-in for a scrambled Play services / Firebase internal; only the members the merged library code calls.
package m3;

public interface a_2 {
    default Object get() {
        return null;
    }
}
