/*
 * Wraps an upstream Flow so that collecting it sends items to an AmountParser. The AmountParser is
 * given the downstream collector and the stored content type, charset, type info and body.
 */
package lorvabex.network.body;

import io.ktor.http.ContentType;

import java.nio.charset.Charset;

import kotlin.Unit;

public final class BodyReader implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow block;
    public final Object body;
    public final Charset charset;
    public final ContentType contentType;
    public final io.ktor.util.reflect.TypeInfo typeInfo;

    public BodyReader(kotlinx.coroutines.flow.Flow block, ContentType contentType, Charset charset, io.ktor.util.reflect.TypeInfo typeInfo, Object body) {
        this.block = block;
        this.contentType = contentType;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.body = body;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object b = this.block.collect(new AmountParser(collector, this.contentType, this.charset, this.typeInfo, this.body), continuation);
        // A suspended upstream collect is passed back as COROUTINE_SUSPENDED, so the caller
        // suspends too. Any other result is replaced by Unit.
        return b == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
    }
}
