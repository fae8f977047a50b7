package lorvabex.network.body;

import io.ktor.utils.io.u_2;

import p8.G_2;
import p8.o_2;

/**
 * Two-argument suspend lambda that completes without suspending. It yields true when the received
 * value is non-null or channel.c() is true.
 */
public final class ChannelNotEmptyCheck extends v8.j implements D8.e_2 {
    public Object receiver;
    public final u_2 channel;

    public ChannelNotEmptyCheck(u_2 channel, t8.d_2 continuation) {
        super(2, continuation);
        this.channel = channel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ChannelNotEmptyCheck) m(obj, (t8.d_2) obj2)).q(G_2.a);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        // A fresh copy per invocation keeps receiver from being shared between calls.
        ChannelNotEmptyCheck channelNotEmptyCheck = new ChannelNotEmptyCheck(this.channel, continuation);
        channelNotEmptyCheck.receiver = obj;
        return channelNotEmptyCheck;
    }

    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        o_2.b(obj);
        // The receiver is tested first, so the channel is not queried when a value is present.
        return Boolean.valueOf(this.receiver != null || this.channel.c());
    }
}
