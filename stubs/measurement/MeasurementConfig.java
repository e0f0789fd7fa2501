// Stand-in for a scrambled library internal; only the members the merged library code calls.
package measurement;

public class MeasurementConfig {
    public boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
