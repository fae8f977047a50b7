package app.coroutine;

import io.ktor.utils.io.L_2;
import io.ktor.utils.io.O_2;

import results.ResultUtils;

import coroutines.impl.RestrictedContinuationImpl;

/**
 * Two-step state machine: the first resume runs the channel block, the second returns its result.
 */
public final class ChannelContinuation extends RestrictedContinuationImpl {

    public int label;

    public final L_2 channel;

    public ChannelContinuation(L_2 channel) {
        super(O_2.a);
        this.channel = channel;
    }

    @Override
    public Object invokeSuspend(Object result) {

        switch (label) {
            case 0:
                // The label advances before the failure check, so a failed resume still moves the
                // state on.
                label = 1;
                ResultUtils.throwOnFailure(result);

                // Runs the block with this continuation
                return this.channel.invoke(this);

            case 1:
                label = 2;
                ResultUtils.throwOnFailure(result);
                return result;

            // Any resume after the second one is rejected.
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
