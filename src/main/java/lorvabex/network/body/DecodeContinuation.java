package lorvabex.network.body;

import io.ktor.utils.io.u_2;

import java.nio.charset.Charset;

/**
 * Holds the suspension state of JsonSuccessListener2.a. charset, data and channel survive across
 * suspension points.
 */
public final class DecodeContinuation extends v8.c_2 {
    public Charset charset;
    public Object data;
    public u_2 channel;
    public Object result;
    public int label;
    public final JsonSuccessListener2 owner;

    public DecodeContinuation(JsonSuccessListener2 jsonSuccessListener2, v8.c_2 continuation) {
        super(continuation);
        this.owner = jsonSuccessListener2;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The top bit marks this call as a resume of the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, null, this);
    }
}
