/*
 * Keeps the state of a suspended JsonSuccessListener2.a call: charset, data, channel, the resume
 * result and the label.
 */
package lorvabex.network.body;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

public final class DecodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Charset charset;
    public Object data;
    public ByteReadChannel channel;
    public Object result;
    public int label;
    public final JsonSuccessListener2 owner;

    public DecodeContinuation(JsonSuccessListener2 jsonSuccessListener2, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = jsonSuccessListener2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the top bit of label, then re-enters owner.a with null arguments and this object,
        // which holds the saved state.
        return this.owner.a(null, null, null, this);
    }
}
