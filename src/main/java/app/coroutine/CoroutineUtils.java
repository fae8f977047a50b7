/*
 * Helpers that turn a receiver-taking suspend block into a continuation, either to start later or
 * to run at once on the calling thread. Both paths pick a wrapper by whether the completion's
 * context is the empty context.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineUtils {
    public static CoroutineState getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    public static Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
        // Compiled suspend lambdas extend BaseContinuationImpl and can build their own
        // continuation bound to the receiver and completion.
        if (block instanceof BaseContinuationImpl) {
            // create() method from BaseContinuationImpl
            return ((BaseContinuationImpl) block).create(receiver, completion);
        }

        CoroutineContext context = completion.getContext();
        // The check is an identity comparison with the empty-context singleton; any other context
        // takes the ContextCoroutine path.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new ReceiverCoroutine(block, receiver, completion);
        } else {
            return new ContextCoroutine(completion, context, block, receiver);
        }
    }

    /**
     * Returns the continuation to resume through: the context's interceptor wraps it once and the
     * result is cached, so the interceptor is looked up only once.
     */
    public static Continuation intercepted(Continuation continuation) {
        ContinuationImpl impl = continuation instanceof ContinuationImpl
                ? (ContinuationImpl) continuation
                : null;

        if (impl == null) {
            return continuation; // not a ContinuationImpl: nothing to intercept
        }

        return impl.intercepted();
    }

    public static Object startUndispatched(Function2 block, Object receiver, Continuation completion) {
        CoroutineContext context = completion.getContext();
        BaseContinuationImpl cont;

        // RestrictedContinuationImpl accepts only a completion whose context is the empty context,
        // so any other context needs the ContinuationImpl-based wrapper.
        if (context == EmptyCoroutineContext.INSTANCE) {
            cont = new SuspendContinuation(completion);
        } else {
            cont = new SuspendContextContinuation(completion, context);
        }

        // The block runs now on this thread, and its return value goes straight back to the
        // caller; later resumes pass through cont to completion.
        return block.invoke(receiver, cont);
    }
}
