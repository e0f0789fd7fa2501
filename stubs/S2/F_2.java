// Stand-in for a scrambled Guava internal; only the members the merged library code calls.
package S2;

import java.util.AbstractList;
import java.util.Collection;

public abstract class F_2 extends AbstractList {
    public static F_2 j(Collection elements) {
        return null;
    }
}
