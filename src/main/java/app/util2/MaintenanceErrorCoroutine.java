/*
 * Coroutine body that opens NetworkErrorActivity marked as a maintenance error, with the same
 * intent MaintenanceErrorListener builds for server status codes; invoke makes a fresh instance
 * through create and runs it at once.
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

public final class MaintenanceErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public MaintenanceErrorCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MaintenanceErrorCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MaintenanceErrorCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any activity is started.
        ResultKt.throwOnFailure(result);
        Intent intent = new Intent(this.context, NetworkErrorActivity.class);
        // setFlags replaces any earlier flags with this fixed set of four, the same set used by
        // the other error screens in this package.
        intent.setFlags(67108864 | 268435456 | 32768 | 65536);
        // The error kind travels under the key "type"; "systemUnderMaintenance" is the same value
        // MaintenanceErrorListener sends.
        intent.putExtra("type", "systemUnderMaintenance");
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
