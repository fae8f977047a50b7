/*
 * Suspension frame for ContentConverter.readBody. Besides the resumed result and the state label,
 * it carries the charset, the output channel, the encoded delimiters and two spilled slots across
 * suspensions. On resumption it calls readBody again with nulls and this frame.
 */
package app.encoding;

import coroutines.SuspendFrame;

import io.ktor.utils.io.ByteWriteChannel;

import java.nio.charset.Charset;

public final class ReadBodyContinuation extends SuspendFrame {
    public Object spilledValue;
    public Object spilledState;
    public Charset charset;
    public ByteWriteChannel channel;
    public CharsetDelimiters delimiters;
    public Object result;
    public int label;
    public final ContentConverter converter;

    public ReadBodyContinuation(ContentConverter contentConverter, SuspendFrame continuation) {
        super(continuation);
        this.converter = contentConverter;
    }

    @Override
    public final Object invokeBody(Object obj) {
        this.result = obj;
        // Marks this frame as resumed so the suspending call reuses it.
        this.label |= 0x80000000;
        return ContentConverter.readBody(this.converter, null, null, null, null, this);
    }
}
