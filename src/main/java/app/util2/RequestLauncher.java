/*
 * Coroutine body that starts backgroundApiTask on the application IO scope using the context,
 * session, HTTP method, URL, JSON payload, auth stage callback and result callback it was created
 * with. invoke makes a copy through create and runs it, and invokeSuspend returns Unit as soon as
 * the task is launched, so callers never wait on the request.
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

import android.content.Context;

import org.json.JSONObject;

/**
 * Holds everything backgroundApiTask needs, so a new task can be started from these
 * fields each time this launcher runs.
 */
public final class RequestLauncher extends SuspendLambda implements Function1<Object, Object> {
    public final Context context;
    public final UserSession session;
    public final HttpMethod config;
    public final String url;
    public final JSONObject payload;
    public final AuthStage callback;
    public final ResultCallback apiService;

    public RequestLauncher(Context ctx, UserSession sess, HttpMethod cfg, String urlStr, JSONObject json, AuthStage listener, ResultCallback svc, Continuation contin) {
        // Arity 1 fits Function1, whose only argument is the continuation.
        super(1, contin);
        this.context = ctx;
        this.session = sess;
        this.config = cfg;
        this.url = urlStr;
        this.payload = json;
        this.callback = listener;
        this.apiService = svc;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestLauncher launcher = (RequestLauncher) this.create((Continuation) obj);
        Unit res = Unit.INSTANCE;
        // invokeSuspend's return value is discarded and Unit is returned instead.
        launcher.invokeSuspend(res);
        return res;
    }

    @Override
    public final Continuation create(Continuation cont) {
        // Copies every field and binds the copy to the new continuation.
        return new RequestLauncher(this.context, this.session, this.config, this.url, this.payload, this.callback, this.apiService, cont);
    }

    // Starts the actual request on the IO scope
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure in the resumed value is rethrown, so no request is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope ctx = AppDispatchers.io;
        // The Job from launch is not kept, so the request cannot be awaited or cancelled from
        // here.
        BuildersKt.launch(ctx, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> BackgroundApiTaskKt.backgroundApiTask(this.context, this.session, this.config, this.url, this.payload, this.callback, this.apiService, continuation));
        return Unit.INSTANCE;
    }
}
