/*
 * Adapts a stored payload to EventSink: kind 0 hands the payload to the writer, while kind 1,
 * built by a constructor that discards its timer and value, makes accept throw an ErrorFactory
 * error.
 */
package app.receivers;

import core.EventSink;
import errors.ErrorFactory;
import timing.Timer;

public final class CallbackAdapter implements EventSink {
    public final int kind;
    public final Object payload;

    public CallbackAdapter(Payload payload) {
        this.kind = 0;
        this.payload = payload;
    }

    public CallbackAdapter(Timer timer, Object payload, long value) {
        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public final void accept(EventWriter writer) {
        switch (kind) {
            case 0:
                writer.write((Payload) payload);
                return;
            default:
                throw ErrorFactory.create(writer);
        }
    }
}
