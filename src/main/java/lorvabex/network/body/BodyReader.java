package lorvabex.network.body;

import X7.i_2;

import java.nio.charset.Charset;

import p8.G_2;

/**
 * Flow source. Each collect runs block with an AmountParser that carries the collector, content
 * type, charset, type info and body.
 */
public final class BodyReader implements S8.g_2 {
    public final S8.k_2 block;
    public final Object body;
    public final Charset charset;
    public final i_2 contentType;
    public final j8.a_2 typeInfo;

    public BodyReader(S8.k_2 block, i_2 contentType, Charset charset, j8.a_2 typeInfo, Object body) {
        this.block = block;
        this.contentType = contentType;
        this.charset = charset;
        this.typeInfo = typeInfo;
        this.body = body;
    }

    @Override
    public final Object b(S8.h_2 collector, t8.d_2 continuation) {
        Object b = this.block.b(new AmountParser(collector, this.contentType, this.charset, this.typeInfo, this.body), continuation);
        // A suspension marker must pass through unchanged so the caller suspends. Otherwise Unit
        // is returned.
        return b == u8.a_2.COROUTINE_SUSPENDED ? b : G_2.a;
    }
}
