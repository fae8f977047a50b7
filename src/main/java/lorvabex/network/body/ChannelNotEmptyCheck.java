/*
 * Implements a two-argument suspend lambda tied to one ByteReadChannel. It answers true when its
 * first argument is non-null or when channel.c() returns true.
 */
package lorvabex.network.body;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ChannelNotEmptyCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object receiver;
    public final ByteReadChannel channel;

    public ChannelNotEmptyCheck(ByteReadChannel channel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the first argument and runs it at once, so one
        // instance can be invoked repeatedly.
        return ((ChannelNotEmptyCheck) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ChannelNotEmptyCheck channelNotEmptyCheck = new ChannelNotEmptyCheck(this.channel, continuation);
        // The first argument becomes the receiver tested in invokeSuspend.
        channelNotEmptyCheck.receiver = obj;
        return channelNotEmptyCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A failed resume value is rethrown by throwOnFailure. Otherwise a non-null receiver
        // short-circuits, and the channel is consulted only when the receiver is null.
        return Boolean.valueOf(this.receiver != null || this.channel.c());
    }
}
