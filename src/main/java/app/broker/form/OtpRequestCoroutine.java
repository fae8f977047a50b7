/*
 * Builds the OTP request URL from the session and hands the post to ApiClient with four callbacks,
 * then returns at once, so the reply is handled later by those callbacks and not by the coroutine.
 * Each call to invoke makes a fresh copy through create, carrying the same fragment and params,
 * and runs its body once without suspending.
 */
package app.broker.form;

import app.broker.client.ErrorHandler;
import app.broker.client.ViewStateCallbacks;
import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Sends a CAS import form's OTP request. A broker without a client picked posts to BROKER_PATH,
 * everyone else to CLIENT_PATH; the reply goes to ResultCallback, which opens the OTP screen, and
 * the loading state to ViewStateCallbacks.
 */
public final class OtpRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClientOnboardingFragment fragment;
    public final JSONObject params;

    public OtpRequestCoroutine(ClientOnboardingFragment fragment, JSONObject params, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((OtpRequestCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new OtpRequestCoroutine(fragment, params, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the resume value is
        // unused, since the body never suspends.
        ResultKt.throwOnFailure(result);
        ClientOnboardingFragment frag = fragment;
        UserSession session = frag.getSession();
        // Only a broker whose getClientObject2 result has length 0 counts as without a client; a
        // broker with a client, or any other user type, goes to CLIENT_PATH.
        boolean brokerWithoutClient = "broker".equalsIgnoreCase(session.getUserType())
                && AppUtils.getClientObject2(session).length() == 0;
        String url = "https://" + session.getDomain() + session.getPathPrefix()
                + (brokerWithoutClient ? ApiUrls.BROKER_PATH : ApiUrls.CLIENT_PATH);
        ApiClient apiClient = new ApiClient(frag.requireActivity(), session);
        // params is posted as given, and the loading state, the reply and errors go to separate
        // callback objects built for this fragment.
        apiClient.postJson(url, params, new ViewStateCallbacks(1, frag), new ResultCallback(0, frag),
                new ResultHandler(0, frag), new ErrorHandler(1, frag));
        return Unit.INSTANCE;
    }
}
