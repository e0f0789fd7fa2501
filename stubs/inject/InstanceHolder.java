// Stand-in for a scrambled library internal; only the members the merged library code calls.
package inject;

public class InstanceHolder {
    public Object instance;
}
