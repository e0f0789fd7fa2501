/*
 * Writes one fixed TrackChoice under its owner's eventInfo each time accept receives an
 * EventWriter.
 */
package app.receivers;

import core.EventSink;
import track.TrackChoice;

public final class ValueWriter implements EventSink {
    public final EventSource owner;
    public final TrackChoice value;

    public ValueWriter(EventSource owner, TrackChoice value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void accept(EventWriter writer) {
        writer.put(owner.eventInfo, value);
    }
}
