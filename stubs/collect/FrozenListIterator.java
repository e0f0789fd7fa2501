// Stand-in for Guava's UnmodifiableListIterator; only the members the merged library code calls.
package collect;

public class FrozenListIterator {
}
