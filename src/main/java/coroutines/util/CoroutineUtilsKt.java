package coroutines.util;

import P8.E_2;
import P8.F_2;
import P8.G_2;
import P8.O_2;
import P8.b1_2;
import P8.c0_2;
import P8.g0_2;
import P8.i1_2;
import P8.j1_2;

import W8.f_2;

import t8.d_2;
import t8.e_2;
import t8.j;
import t8.k_2;

public abstract class CoroutineUtilsKt {
    /**
     * A null resource is a no-op. With no pending error, a close() failure propagates. With one,
     * the close failure goes to b1_2.b with the original and is not thrown.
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
                    b1_2.b(th, th2);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows as-is, so checked exceptions from close() are neither wrapped nor declared.
            throw rethrow(thrown);
        }
    }

    public static final t8.j mergeContexts(t8.j context, t8.j addedContext, boolean isNewContext) {
        boolean booleanValue = ((Boolean) context.F(Boolean.FALSE, new E_2())).booleanValue();
        boolean booleanValue2 = ((Boolean) addedContext.F(Boolean.FALSE, new E_2())).booleanValue();
        // Plain addition when neither fold yields true. Otherwise both are folded first, the added
        // context only if its own fold yielded true.
        if (!booleanValue && !booleanValue2) {
            return context.t(addedContext);
        }
        k_2 emptyContext = k_2.d;
        t8.j foldedContext = (t8.j) context.F(emptyContext, new F_2());
        t8.j foldedAdded = booleanValue2 ? (t8.j) addedContext.F(emptyContext, new G_2()) : addedContext;
        return foldedContext.t(foldedAdded);
    }

    public static final t8.j newCoroutineContext(O_2 coroutineScope, t8.j context) {
        t8.j mergeContexts = mergeContexts(coroutineScope.b(), context, true);
        f_2 fallback = g0_2.a;
        // g0_2.a is added only when the merge is not already it and holds no e_2.d element.
        return (mergeContexts == fallback || mergeContexts.j(e_2.d) != null) ? mergeContexts : mergeContexts.t(fallback);
    }

    /**
     * Returns null unless the continuation is a v8.d_2 and the context holds j1_2.d.
     */
    public static final i1_2 updateUndispatchedCompletion(d_2 continuation, t8.j context, Object obj) {
        i1_2 completion = null;
        if (!(continuation instanceof v8.d_2)) {
            return null;
        }
        if (context.j(j1_2.d) != null) {
            v8.d_2 frame = (v8.d_2) continuation;
            // Walks up frames until a c0_2 frame, the top (null), or the first i1_2. Only that
            // i1_2 receives s0 and is returned.
            while (!(frame instanceof c0_2)) {
                frame = frame.f();
                if (frame == null) {
                    break;
                } else if (frame instanceof i1_2) {
                    completion = (i1_2) frame;
                    break;
                }
            }
            if (completion != null) {
                completion.s0(context, obj);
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
