/*
 * Wraps a one-argument suspend block as a two-step continuation: the first resume runs the block
 * with this object, and the second hands back the block's result.
 */
package app.coroutine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ChannelContinuation extends RestrictedContinuationImpl {

    public int label;

    public final Function1 channel;

    public ChannelContinuation(Function1 channel, Continuation completion) {
        super(completion);
        this.channel = channel;
    }

    @Override
    public Object invokeSuspend(Object result) {

        // label records progress: 0 runs the block, 1 returns the value it was resumed with, and
        // any later resume throws, so each instance runs once.
        switch (label) {
            case 0:
                // Advancing label before invoking means a resume after the block suspends lands in
                // case 1; a failed incoming result is rethrown here instead of starting the block.
                label = 1;
                ResultKt.throwOnFailure(result);

                // Runs the block with this continuation
                return this.channel.invoke(this);

            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;

            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
