/*
 * A suspend lambda that shows the "message" field of a JSON response as a toast and then completes
 * without suspending. The JSONObject comes in a Ref.ObjectRef box that is read when the body runs.
 * invoke uses create to build a copy that shares the box and the listener, then runs it with Unit.
 */
package app.util2;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

// shows the "message" of a JSON response
public final class ShowErrorMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    // holds the JSONObject of the response
    public final Ref.ObjectRef params;

    public final FileCallback listener;

    public ShowErrorMessageCoroutine(final Context context, final Ref.ObjectRef params, final FileCallback listener, final Continuation continuation) {
        // The arity 2 matches Function2's (scope, continuation) arguments.
        super(2, continuation);
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        // optString does not throw when "message" is absent, so such a response still reaches
        // showToast; the box must hold a JSONObject, or the call throws NullPointerException.
        NetworkHelper.INSTANCE.showToast(this.context, ((JSONObject) this.params.element).optString("message"));
        ((JSONObject) this.params.element).optString("message");
        // getClass throws NullPointerException if listener is null; the listener is not otherwise
        // notified.
        this.listener.getClass();
        return Unit.INSTANCE;
    }

    // creates a fresh instance and runs it
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowErrorMessageCoroutine create = (ShowErrorMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The params box is shared, not copied, so a response stored into it later is what the
        // copy shows.
        return new ShowErrorMessageCoroutine(this.context, this.params, this.listener, continuation);
    }
}
