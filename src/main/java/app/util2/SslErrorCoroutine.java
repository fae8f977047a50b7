/*
 * Coroutine body that shows a fixed "SSLPeerUnverifiedException" toast through
 * NetworkHelper.showToast on the captured Context; invoke builds a fresh instance through create
 * and runs it at once with Unit as the result.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;

public final class SslErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public SslErrorCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Returns a new instance tied to the given continuation and holding the same Context; the
        // incoming value is ignored.
        return new SslErrorCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SslErrorCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so no toast is shown after an error.
        ResultKt.throwOnFailure(result);
        NetworkHelper.showToast(this.context, "SSLPeerUnverifiedException");
        return Unit.INSTANCE;
    }
}
