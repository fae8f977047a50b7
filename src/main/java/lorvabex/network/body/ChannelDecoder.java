package lorvabex.network.body;

import io.ktor.utils.io.u_2;

import java.nio.charset.Charset;

import p8.G_2;

/**
 * Flow source. Each collect runs block with a FundPickResponseListener that wraps the collector
 * and the decode inputs.
 */
public final class ChannelDecoder implements S8.g_2 {
    public final S8.k_2 block;
    public final Charset charset;
    public final j8.a_2 typeInfo;
    public final u_2 channel;

    public ChannelDecoder(S8.k_2 block, Charset charset, j8.a_2 typeInfo, u_2 channel) {
        this.block = block;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.channel = channel;
    }

    @Override
    public final Object b(S8.h_2 collector, t8.d_2 continuation) {
        Object b = this.block.b(new FundPickResponseListener(collector, this.charset, this.typeInfo, this.channel), continuation);
        // COROUTINE_SUSPENDED is passed through unchanged so the caller suspends. Any completed
        // result becomes Unit.
        return b == u8.a_2.COROUTINE_SUSPENDED ? b : G_2.a;
    }
}
