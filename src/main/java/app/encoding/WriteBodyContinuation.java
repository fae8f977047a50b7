/*
 * Suspension frame for EncodedBodyWriter.writeBody that holds the resumed result, the state label
 * and one spilled value; each resumption stores the result, flags the label and calls writeBody
 * again with this frame.
 */
package app.encoding;

import coroutines.SuspendFrame;

import suspension.SuspendCallback;

public final class WriteBodyContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public Object spilledValue;
    public final EncodedBodyWriter writer;

    public WriteBodyContinuation(EncodedBodyWriter encodedBodyWriter, SuspendCallback continuation) {
        super(continuation);
        this.writer = encodedBodyWriter;
    }

    @Override
    public final Object invokeBody(Object obj) {
        this.result = obj;
        // Marks this frame as resumed so the suspending call reuses it.
        this.label |= 0x80000000;
        return this.writer.writeBody(null, this);
    }
}
