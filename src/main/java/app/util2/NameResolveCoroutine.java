/*
 * Coroutine body that returns the stored name when it has text, and otherwise the default name
 * SessionUtils derives from the stored session.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NameResolveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final UserSession session;

    public NameResolveCoroutine(String name, UserSession sess, Continuation continuation) {
        super(2, continuation);
        this.name = name;
        this.session = sess;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Creates a copy tied to the continuation and runs it at once with Unit as the resumed
        // value; the first argument is not used.
        return ((NameResolveCoroutine) create(first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object first, Continuation continuation) {
        return new NameResolveCoroutine(this.name, this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object currVal) {
        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure carried by the resumed value before any name is chosen.
        ResultKt.throwOnFailure(currVal);
        // If doesn't have name, fall back to the one derived from the session
        if (this.name == null || this.name.length() == 0) {
            return SessionUtils.getDefaultName(this.session);
        }
        // A non-empty name is returned as given, even if it is only whitespace.
        return this.name;
    }
}
