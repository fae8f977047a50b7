/*
 * Suspend lambda that wires a SchemeSearchFragment's list. It runs AdapterResolver and
 * LayoutManagerCoroutine to completion, stores the adapter in the fragment's callback field,
 * attaches both to the binding's list and installs the refresh listener. The fragment's binding
 * must be a RecyclerRefreshBinding, or the casts throw.
 */
package app.broker.form;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerRefreshBinding;
import app.forms.PermissionResultListener;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import broker.adapter.StepAdapter;

public final class InitRecyclerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SchemeSearchFragment owner;

    public InitRecyclerCoroutine(SchemeSearchFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((InitRecyclerCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitRecyclerCoroutine(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        SchemeSearchFragment f = owner;

        // Adapter and layout manager are resolved synchronously
        AdapterResolver callbackInitializer = new AdapterResolver(f, null);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // runBlocking blocks the calling thread until the block finishes; both blocks return
        // without suspending, so the wait is short. The null continuation goes unused, because
        // runBlocking calls invoke, which builds a fresh instance through create.
        f.callback = (StepAdapter) runBlocking(context, callbackInitializer);

        LayoutManagerCoroutine layoutManagerInitializer = new LayoutManagerCoroutine(f, null);
        LinearLayoutManager lm = (LinearLayoutManager) runBlocking(context, layoutManagerInitializer);

        RecyclerView r = ((RecyclerRefreshBinding) f.getBinding()).list;

        r.setLayoutManager(lm);
        // The adapter is read back from f.callback, so the list shows the same instance the
        // fragment holds.
        r.setAdapter(f.callback);

        RecyclerRefreshBinding b2 = (RecyclerRefreshBinding) f.getBinding();
        // A PermissionResultListener built on the fragment becomes the refresh view's listener.
        b2.refresh.setOnRefreshListener(new PermissionResultListener(f));

        return Unit.INSTANCE;
    }

    /** BuildersKt.runBlocking; an InterruptedException goes on unchecked, as from Kotlin. */
    private static Object runBlocking(EmptyCoroutineContext context, Function2 block) {
        try {
            // Seen from Java, this call declares the checked InterruptedException, which is why it
            // is caught here.
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw InitRecyclerCoroutine.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
