/*
 * Coroutine body that starts pdfDownloadTask on the application IO scope with the activity,
 * session, method, URL, JSON payload, auth stage callback, two strings and file callback it holds.
 * invoke copies the instance through create, runs it, and returns Unit once the task is launched,
 * not when it completes.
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
 * Carries the fragment, request data and navigator so a pdfDownloadTask can be started from
 * them each time this runs.
 */
public final class FragmentSubmitLauncher extends SuspendLambda implements Function1<Object, Object> {
    public final androidx.fragment.app.FragmentActivity fragment;
    public final UserSession session;
    public final HttpMethod config;
    public final String url;
    public final JSONObject payload;
    public final AuthStage callback;
    public final String extraOne;
    public final String extraTwo;
    public final FileCallback navigator;

    public FragmentSubmitLauncher(androidx.fragment.app.FragmentActivity f, UserSession sess, HttpMethod cfg, String url, JSONObject payload, AuthStage listener, String extra1, String extra2, FileCallback nav, Continuation contin) {
        super(1, contin);
        this.fragment = f;
        this.session = sess;
        this.config = cfg;
        this.url = url;
        this.payload = payload;
        this.callback = listener;
        this.extraOne = extra1;
        this.extraTwo = extra2;
        this.navigator = nav;
    }


    @Override
    public final Object invoke(Object obj) {
        FragmentSubmitLauncher instance = (FragmentSubmitLauncher) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored; Unit is returned.
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy carries every field unchanged and only swaps in the new continuation.
        return new FragmentSubmitLauncher(this.fragment, this.session, this.config, this.url, this.payload, this.callback, this.extraOne, this.extraTwo, this.navigator, continuation);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resumed value is rethrown here, so no download starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope ioContext = AppDispatchers.io;
        // The Job from launch is discarded, so the download cannot be awaited or cancelled from
        // here.
        BuildersKt.launch(ioContext, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PdfDownloadTaskKt.pdfDownloadTask(this.fragment, this.session, this.config, this.url, this.payload, this.callback, this.extraOne, this.extraTwo, this.navigator, continuation));
        // Reached right after launching, without waiting for the download.
        return Unit.INSTANCE;
    }
}
