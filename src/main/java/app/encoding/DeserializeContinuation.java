/*
 * Suspension frame for ContentConverter.deserialize that keeps the value it was resumed with and a
 * state label; on resumption it calls deserialize again, passing nulls and this frame.
 */
package app.encoding;

import coroutines.SuspendFrame;

public final class DeserializeContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final ContentConverter converter;

    public DeserializeContinuation(ContentConverter contentConverter, SuspendFrame continuation) {
        super(continuation);
        this.converter = contentConverter;
    }

    @Override
    public final Object invokeBody(Object obj) {
        this.result = obj;
        // Marks this frame as resumed so the suspending call reuses it.
        this.label |= 0x80000000;
        return this.converter.deserialize(null, null, null, this);
    }
}
