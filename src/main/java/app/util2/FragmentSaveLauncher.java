/*
 * Coroutine body that, each time it runs, starts formSubmitTask on the application IO scope with
 * the activity, session, method, URL, JSON payload, auth stage callback, five strings and result
 * callback it was built with. invoke makes a copy through create and runs it; invokeSuspend only
 * launches the task and returns at once, so the task's outcome does not come back to this
 * launcher's caller.
 */
package app.util2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Five extra strings and a ResultCallback are passed through unchanged to formSubmitTask.
 */
public final class FragmentSaveLauncher extends SuspendLambda implements Function1<Object, Object> {
    public final androidx.fragment.app.FragmentActivity fragment;
    public final UserSession session;
    public final HttpMethod config;
    public final String url;
    public final JSONObject payload;
    public final AuthStage callback;
    public final String extraOne;
    public final String extraTwo;
    public final String extraThree;
    public final String extraFour;
    public final String extraFive;
    public final ResultCallback apiService;

    public FragmentSaveLauncher(androidx.fragment.app.FragmentActivity f, UserSession sess, HttpMethod cfg, String url, JSONObject payload, AuthStage listener, String extra1, String extra2, String extra3, String extra4, String extra5, ResultCallback svc, Continuation contin) {
        // Arity 1 matches Function1: invoke takes only the continuation.
        super(1, contin);
        this.fragment = f;
        this.session = sess;
        this.config = cfg;
        this.url = url;
        this.payload = payload;
        this.callback = listener;
        this.extraOne = extra1;
        this.extraTwo = extra2;
        this.extraThree = extra3;
        this.extraFour = extra4;
        this.extraFive = extra5;
        this.apiService = svc;
    }

    @Override
    public final Object invoke(Object continuation) {
        FragmentSaveLauncher instance = (FragmentSaveLauncher) create((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; invoke always returns Unit.
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Any added field must be set in the constructor, copied here and passed to
        // formSubmitTask below.
        return new FragmentSaveLauncher(this.fragment, this.session, this.config, this.url, this.payload, this.callback, this.extraOne, this.extraTwo, this.extraThree, this.extraFour, this.extraFive, this.apiService, continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value carries a failure, before any task is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope ioContext = AppDispatchers.io;
        // launch returns a Job that is discarded here, so the submission cannot be awaited or
        // cancelled through this object; CoroutineStart.DEFAULT schedules it on the scope's
        // dispatcher immediately.
        BuildersKt.launch(ioContext, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FormSubmitTaskKt.formSubmitTask(this.fragment, this.session, this.config, this.url, this.payload, this.callback, this.extraOne, this.extraTwo, this.extraThree, this.extraFour, this.extraFive, this.apiService, continuation));
        // Returns without waiting, so this body never suspends.
        return Unit.INSTANCE;
    }
}
