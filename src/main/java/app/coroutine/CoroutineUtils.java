package app.coroutine;

import functions.Function2;

import dispatchers.CoroutineDispatcher;
import dispatchers.internal.DispatchedContinuation;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.ContinuationInterceptorKey;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import coroutines.impl.BaseContinuationImpl;
import coroutines.impl.ContinuationImpl;

public abstract class CoroutineUtils {
    public static CoroutineState getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    /**
     * Creates an unstarted coroutine; blocks that are already continuation classes build their
     * own, others get a wrapper.
     */
    public static Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
        if (block instanceof BaseContinuationImpl) {
            // create() method from BaseContinuationImpl
            return ((BaseContinuationImpl) block).create(receiver, completion);
        }

        CoroutineContext context = completion.getContext();
        // Identity check against the empty context singleton picks the wrapper that carries no
        // context.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new ReceiverCoroutine(block, receiver, completion);
        } else {
            return new ContextCoroutine(completion, context, block, receiver);
        }
    }

    /**
     * Returns the continuation to resume through and caches it, so the interceptor is looked up
     * only once.
     */
    public static Continuation intercepted(Continuation continuation) {
        ContinuationImpl impl = continuation instanceof ContinuationImpl
                ? (ContinuationImpl) continuation
                : null;

        if (impl == null) {
            return continuation; // not a ContinuationImpl: nothing to intercept
        }

        Continuation intercepted = impl.intercepted;
        if (intercepted == null) {
            CoroutineContext ctx = impl.getContext();
            ContinuationInterceptor interceptor = (ContinuationInterceptor) ctx.get(ContinuationInterceptorKey.INSTANCE);
            if (interceptor != null) {
                // The cast assumes the interceptor is a CoroutineDispatcher; any other interceptor
                // type throws ClassCastException.
                impl.intercepted = new DispatchedContinuation((CoroutineDispatcher) interceptor, impl);
            } else {
                // Caching the continuation itself marks the lookup as done when there is no
                // interceptor.
                impl.intercepted = impl;
            }
            intercepted = impl.intercepted;
        }

        return intercepted;
    }

    /**
     * Runs the block at once on the calling thread, skipping dispatch, and returns its result
     * unchanged.
     */
    public static Object startUndispatched(Function2 block, Object receiver, Continuation completion) {
        CoroutineContext context = completion.getContext();
        BaseContinuationImpl cont;

        if (context == EmptyCoroutineContext.INSTANCE) {
            cont = new SuspendContinuation(completion);
        } else {
            cont = new SuspendContextContinuation(completion, context);
        }

        return block.invoke(receiver, cont);
    }
}
