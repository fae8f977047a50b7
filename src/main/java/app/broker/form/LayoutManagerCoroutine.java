/*
 * Suspend lambda that returns, without suspending, a vertical, non-reversed LinearLayoutManager
 * for a SchemeSearchFragment. InitRecyclerCoroutine runs it and attaches the result to the list.
 */
package app.broker.form;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LayoutManagerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SchemeSearchFragment owner;

    public LayoutManagerCoroutine(SchemeSearchFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((LayoutManagerCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LayoutManagerCoroutine(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // The client activity is the context when it is set. Otherwise the fragment's own activity
        // is used, and requireActivity throws IllegalStateException if the fragment is not
        // attached. The 1 is LinearLayoutManager.VERTICAL.
        if (owner.clientActivity != null) {
            return new LinearLayoutManager(owner.clientActivity, 1, false);
        } else {
            return new LinearLayoutManager(owner.requireActivity(), 1, false);
        }
    }
}
