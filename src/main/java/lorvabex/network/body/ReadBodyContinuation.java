/*
 * Keeps the state of a suspended JsonSuccessListener2.b call: content type, charset, type info,
 * body, the resume result and the label.
 */
package lorvabex.network.body;

import io.ktor.http.ContentType;

import java.nio.charset.Charset;

public final class ReadBodyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContentType contentType;
    public Charset charset;
    public io.ktor.util.reflect.TypeInfo typeInfo;
    public Object body;
    public Object result;
    public int label;
    public final JsonSuccessListener2 owner;

    public ReadBodyContinuation(JsonSuccessListener2 jsonSuccessListener2, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = jsonSuccessListener2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the top bit of label, then re-enters owner.b with four null arguments and this
        // object, which holds the saved state.
        return this.owner.b(null, null, null, null, this);
    }
}
