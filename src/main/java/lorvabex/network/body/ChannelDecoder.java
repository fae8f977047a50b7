/*
 * Wraps an upstream Flow so that collecting it sends items to a FundPickResponseListener. The
 * listener is built around the downstream collector and the stored charset, type info and byte
 * channel.
 */
package lorvabex.network.body;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import kotlin.Unit;

public final class ChannelDecoder implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow block;
    public final Charset charset;
    public final io.ktor.util.reflect.TypeInfo typeInfo;
    public final ByteReadChannel channel;

    public ChannelDecoder(kotlinx.coroutines.flow.Flow block, Charset charset, io.ktor.util.reflect.TypeInfo typeInfo, ByteReadChannel channel) {
        this.block = block;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.channel = channel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object b = this.block.collect(new FundPickResponseListener(collector, this.charset, this.typeInfo, this.channel), continuation);
        // A suspended upstream collect is returned as COROUTINE_SUSPENDED so the caller suspends
        // too. Any other result becomes Unit.
        return b == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
    }
}
