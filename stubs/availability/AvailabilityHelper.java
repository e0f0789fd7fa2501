// Stand-in for a scrambled library internal; only the members the merged library code calls.
package availability;

public class AvailabilityHelper {
    public static final AvailabilityHelper INSTANCE = new AvailabilityHelper();
}
