// Stand-in for Guava's RegularImmutableList; only the members the merged library code calls.
package collect;

public abstract class ArrayFrozenList extends FrozenList {
    /**
     * Null here; in Guava an empty list.
     */
    public static ArrayFrozenList EMPTY;
}
