// Stand-in for a scrambled library internal; only the members the merged library code calls.
package sheet;

public class BehaviorHolder {
    public Object behavior;
    public boolean flag;
}
