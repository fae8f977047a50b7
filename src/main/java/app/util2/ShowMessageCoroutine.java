/*
 * Coroutine body that takes the "message" field of a JSON response, shows it as a toast and passes
 * it to a ResultCallback's onHint; create hands the same Ref.ObjectRef to every copy, so the
 * JSONObject is read when invokeSuspend runs, not when the coroutine is built.
 */
package app.util2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Context;

import org.json.JSONObject;

public final class ShowMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Ref.ObjectRef response;
    public final ResultCallback repository;

    public ShowMessageCoroutine(Context context, Ref.ObjectRef response, ResultCallback resultCallback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.response = response;
        this.repository = resultCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowMessageCoroutine(this.context, this.response, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowMessageCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the response is touched.
        ResultKt.throwOnFailure(result);
        // The response's element must hold a JSONObject or this cast throws. A missing "message" key
        // does not throw, and both calls still run.
        String optString = ((JSONObject) this.response.element).optString("message");
        // optString returns an empty string rather than null for a missing key, so this check
        // passes in that case.
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        NetworkHelper.showToast(this.context, optString);
        // The message is read a second time; if the object has not changed in between, the toast
        // and the hint carry the same text.
        this.repository.onHint(((JSONObject) this.response.element).optString("message"));
        return Unit.INSTANCE;
    }
}
