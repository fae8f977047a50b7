/*
 * Coroutine body that opens NetworkErrorActivity marked as a no-response error; invoke builds a
 * fresh instance through create and runs it at once with Unit as the result.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;

import lorvabex.activity.NetworkErrorActivity;

public final class NoResponseErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public NoResponseErrorCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NoResponseErrorCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NoResponseErrorCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any activity is started.
        ResultKt.throwOnFailure(result);
        Intent intent = new Intent(this.context, NetworkErrorActivity.class);
        // setFlags replaces any earlier flags with the same fixed set of four used by the
        // maintenance screens.
        intent.setFlags(67108864 | 268435456 | 32768 | 65536);
        // Only this value, "noResponseApi", sets this screen apart from the maintenance one; the
        // key "type" is shared.
        intent.putExtra("type", "noResponseApi");
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
