package lorvabex.network.body;

import X7.i_2;

import java.nio.charset.Charset;

/**
 * Holds the suspension state of JsonSuccessListener2.b. Content type, charset, type info and body
 * are kept across suspension points.
 */
public final class ReadBodyContinuation extends v8.c_2 {
    public i_2 contentType;
    public Charset charset;
    public j8.a_2 typeInfo;
    public Object body;
    public Object result;
    public int label;
    public final JsonSuccessListener2 owner;

    public ReadBodyContinuation(JsonSuccessListener2 jsonSuccessListener2, v8.c_2 continuation) {
        super(continuation);
        this.owner = jsonSuccessListener2;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The top bit marks this call as a resume of the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, null, null, null, this);
    }
}
