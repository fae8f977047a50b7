package app.broker.form;

import E8.Intrinsics;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

import app.network2.ApiClient;

import app.util2.ApiUrls;
import app.util2.AppUtils;

public final class PostRequestCoroutine extends v8.SuspendLambda implements D8.Function2 {
    public final JSONObject params;
    public final String endpoint;
    public final OtpVerificationFragment fragment;

    public PostRequestCoroutine(OtpVerificationFragment fragment, JSONObject params, String str, t8.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.params = params;
        this.endpoint = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run uses a fresh copy from create with the same fragment, params and endpoint.
        PostRequestCoroutine postRequestCoroutine = (PostRequestCoroutine) create((P8.CoroutineScope) obj, (t8.Continuation) obj2);
        p8.Unit unit = p8.Unit.a;
        postRequestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final t8.Continuation create(Object obj, t8.Continuation completion) {
        String str = this.endpoint;
        return new PostRequestCoroutine(this.fragment, this.params, str, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.coroutine.CoroutineState coroutineSingletons = app.coroutine.CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered on resume before any work starts.
        p8.ResultUtils.throwOnFailure(obj);
        ApiClient apiClient;
        // The broker activity is used when present; otherwise the client activity must be
        // non-null.
        BrokerActivity brokerActivity = this.fragment.brokerActivity;
        if (brokerActivity != null) {
            Intrinsics.b(brokerActivity);
            apiClient = new ApiClient(brokerActivity, this.fragment.getSession());
        } else {
            ClientActivity clientActivity = this.fragment.clientActivity;
            Intrinsics.b(clientActivity);
            apiClient = new ApiClient(clientActivity, this.fragment.getSession());
        }
        try {
            // A broker session with an empty client object posts to BROKER_PATH; every other case
            // posts to CLIENT_PATH. Both URLs are https plus domain, prefix and path.
            String url = Intrinsics.a(this.fragment.getSession().getUserType(), "broker") && AppUtils.getClientObject2(this.fragment.getSession()).length() == 0
                    ? "https://" + this.fragment.getSession().getDomain() + this.fragment.getSession().getPathPrefix() + ApiUrls.BROKER_PATH
                    : "https://" + this.fragment.getSession().getDomain() + this.fragment.getSession().getPathPrefix() + ApiUrls.CLIENT_PATH;
            // endpoint goes only to the response handlers, not into the URL.
            apiClient.post(url, this.params, new VerifyStateHandler(this.endpoint, 0, this.fragment), new BaseOwnerFragment(this.endpoint, this.fragment), new NseUploadErrorListener(this.fragment), new SessionExpiredHandler(this.fragment));
        } catch (Exception unused) {
        }
        return p8.Unit.a;
    }
}
