// Stand-in for a scrambled library internal; only the members the merged library code calls.
package app.receivers;

import track.TrackChoice;

public class EventWriter {
    public void write(Payload payload) {
    }

    public void put(Object eventInfo, TrackChoice value) {
    }
}
