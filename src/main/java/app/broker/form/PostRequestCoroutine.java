/*
 * Runs one POST for OtpVerificationFragment as a Kotlin suspend lambda. invoke clones the lambda
 * through create with the given continuation and runs invokeSuspend at once, and that body never
 * suspends. invokeSuspend builds an ApiClient from whichever host activity the fragment holds and
 * picks the broker or the client path from the session. It then hands the JSON body to postJson
 * with four response handlers, the last being SessionExpiredHandler.
 */
package app.broker.form;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

import app.network2.ApiClient;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject params;
    public final String endpoint;
    public final OtpVerificationFragment fragment;

    public PostRequestCoroutine(OtpVerificationFragment fragment, JSONObject params, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.params = params;
        this.endpoint = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostRequestCoroutine postRequestCoroutine = (PostRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        postRequestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        String str = this.endpoint;
        return new PostRequestCoroutine(this.fragment, this.params, str, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.coroutine.CoroutineState coroutineSingletons = app.coroutine.CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        ApiClient apiClient;
        BrokerActivity brokerActivity = this.fragment.brokerActivity;
        // A broker host wins; otherwise clientActivity must be set, or checkNotNull throws before
        // any request is built.
        if (brokerActivity != null) {
            Intrinsics.checkNotNull(brokerActivity);
            apiClient = new ApiClient(brokerActivity, this.fragment.getSession());
        } else {
            ClientActivity clientActivity = this.fragment.clientActivity;
            Intrinsics.checkNotNull(clientActivity);
            apiClient = new ApiClient(clientActivity, this.fragment.getSession());
        }
        try {
            // The broker path is used only for a broker session whose client object is empty;
            // every other case, including a broker with a non-empty client object, posts to the
            // client path. The parts are joined with no separator added.
            String url = Intrinsics.areEqual(this.fragment.getSession().getUserType(), "broker") && AppUtils.getClientObject2(this.fragment.getSession()).length() == 0
                    ? "https://" + this.fragment.getSession().getDomain() + this.fragment.getSession().getPathPrefix() + ApiUrls.BROKER_PATH
                    : "https://" + this.fragment.getSession().getDomain() + this.fragment.getSession().getPathPrefix() + ApiUrls.CLIENT_PATH;
            // The endpoint string goes to two of the handlers; any exception raised while building
            // the URL or posting is caught, and the lambda still returns Unit.
            apiClient.postJson(url, this.params, new VerifyStateHandler(this.endpoint, 0, this.fragment), new BaseOwnerFragment(this.endpoint, this.fragment), new NseUploadErrorListener(this.fragment), new SessionExpiredHandler(this.fragment));
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
