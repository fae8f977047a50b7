package coroutines.util;

import P8.E_2;
import P8.F_2;
import P8.G_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.UndispatchedMarker;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public abstract class CoroutineUtilsKt {
    /**
     * A null resource is a no-op. With no pending error, a close() failure propagates. With one,
     * the close failure goes to ExceptionsKt.b with the original and is not thrown.
     */
    public static final void closeFinally(AutoCloseable autoCloseable, Throwable th) {
        try {
            if (autoCloseable != null) {
                if (th == null) {
                    autoCloseable.close();
                    return;
                }
                try {
                    autoCloseable.close();
                } catch (Throwable th2) {
                    ExceptionsKt.addSuppressed(th, th2);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows as-is, so checked exceptions from close() are neither wrapped nor declared.
            throw rethrow(thrown);
        }
    }

    public static final CoroutineContext mergeContexts(CoroutineContext context, CoroutineContext addedContext, boolean isNewContext) {
        boolean booleanValue = ((Boolean) context.fold(Boolean.FALSE, new E_2())).booleanValue();
        boolean booleanValue2 = ((Boolean) addedContext.fold(Boolean.FALSE, new E_2())).booleanValue();
        // Plain addition when neither fold yields true. Otherwise both are folded first, the added
        // context only if its own fold yielded true.
        if (!booleanValue && !booleanValue2) {
            return context.plus(addedContext);
        }
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext foldedContext = (CoroutineContext) context.fold(emptyContext, new F_2());
        CoroutineContext foldedAdded = booleanValue2 ? (CoroutineContext) addedContext.fold(emptyContext, new G_2()) : addedContext;
        return foldedContext.plus(foldedAdded);
    }

    public static final CoroutineContext newCoroutineContext(CoroutineScope coroutineScope, CoroutineContext context) {
        CoroutineContext mergeContexts = mergeContexts(coroutineScope.getCoroutineContext(), context, true);
        CoroutineDispatcher fallback = Dispatchers.getDefault();
        // Dispatchers.getDefault() is added only when the merge is not already it and holds no ContinuationInterceptor.Key element.
        return (mergeContexts == fallback || mergeContexts.get(ContinuationInterceptor.Key) != null) ? mergeContexts : mergeContexts.plus(fallback);
    }

    /**
     * Returns null unless the continuation is a CoroutineStackFrame and the context holds UndispatchedMarker.INSTANCE.
     */
    public static final UndispatchedCoroutine updateUndispatchedCompletion(Continuation continuation, CoroutineContext context, Object obj) {
        UndispatchedCoroutine completion = null;
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        if (context.get(UndispatchedMarker.INSTANCE) != null) {
            CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
            // Walks up frames until a DispatchedCoroutine frame, the top (null), or the first UndispatchedCoroutine. Only that
            // UndispatchedCoroutine receives saveThreadContext and is returned.
            while (!(frame instanceof DispatchedCoroutine)) {
                frame = frame.f();
                if (frame == null) {
                    break;
                } else if (frame instanceof UndispatchedCoroutine) {
                    completion = (UndispatchedCoroutine) frame;
                    break;
                }
            }
            if (completion != null) {
                completion.saveThreadContext(context, obj);
            }
            return completion;
        }
        return null;
    }

    // Lets checked exceptions from close() pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
