// Stand-in for a scrambled library internal; only the members the merged library code calls.
package core;

import app.receivers.EventWriter;

public interface EventSink {
    void accept(EventWriter writer);
}
