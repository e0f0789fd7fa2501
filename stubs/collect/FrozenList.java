// Stand-in for Guava's ImmutableList; only the members the merged library code calls.
package collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FrozenList extends AbstractList {
    public static FrozenListIterator EMPTY_ITERATOR;

    /**
     * Gives null here, unlike Guava, which returns a list.
     */
    public static FrozenList copyOf(Collection elements) {
        return null;
    }
}
