/*
 * Kotlin suspend lambda of arity two that builds the StepAdapter for a SchemeSearchFragment.
 * invoke makes a fresh instance through create and runs invokeSuspend at once, which returns the
 * adapter without ever suspending. InitRecyclerCoroutine runs it under runBlocking and stores the
 * result in the fragment's callback field.
 */
package app.broker.form;

import broker.adapter.StepAdapter;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdapterResolver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SchemeSearchFragment owner;

    public AdapterResolver(SchemeSearchFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((AdapterResolver) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdapterResolver(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        SchemeSearchFragment f = owner;
        ClientActivity clientActivity = f.clientActivity;
        StepAdapter adapter;
        // The client activity wins when both activities are set, and the broker activity is only
        // the fallback. If the broker activity is null too, Intrinsics.checkNotNull throws
        // NullPointerException instead of building an adapter.
        if (clientActivity != null) {
            adapter = new StepAdapter(clientActivity, f);
        } else {
            BrokerActivity brokerActivity = f.brokerActivity;
            Intrinsics.checkNotNull(brokerActivity);
            adapter = new StepAdapter(brokerActivity, f);
        }
        return adapter;
    }
}
