/*
 * Posts a CAS upload id to the server as a Kotlin suspend lambda whose body never suspends. invoke
 * builds a fresh instance through create and runs invokeSuspend once with Unit. The body picks a
 * context for a new ApiClient, copies only casUploadid out of requestBody into a new JSON object,
 * and posts it to the session's domain and API path. The server's answer reaches the owning
 * fragment only through the four callbacks handed to postJson; the lambda itself returns Unit or
 * rethrows.
 */
package app.broker.form;

import android.content.Context;

import app.network2.ApiClient;
import app.onboarding4.ActionResultCallback;
import app.onboarding4.SessionResultCallback;
import app.onboarding4.SwitchCallback;
import app.util2.ApiUrls;
import app.util2.UserSession;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CasUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SchemeSearchFragment fragment;
    public final JSONObject requestBody;

    /**
     * Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
     */
    public CasUploadCoroutine(SchemeSearchFragment schemeSearchFragment, JSONObject jSONObject, Continuation continuation) {
        super(2, continuation);
        this.fragment = schemeSearchFragment;
        this.requestBody = jSONObject;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run happens on a new instance carrying the same fragment and request body, never on
        // this one.
        CasUploadCoroutine coroutine = (CasUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SchemeSearchFragment schemeSearchFragment = this.fragment;
        return new CasUploadCoroutine(schemeSearchFragment, this.requestBody, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed Result passed in is rethrown here before any request is built.
            ResultKt.throwOnFailure(obj);
            SchemeSearchFragment schemeSearchFragment = this.fragment;
            BrokerActivity brokerActivity = schemeSearchFragment.brokerActivity;
            ApiClient apiClient;
            // Prefers the broker activity as the client context and falls back to requireContext() when it is
            // null.
            if (brokerActivity != null) {
                UserSession session = schemeSearchFragment.getSession();
                apiClient = new ApiClient(brokerActivity, session);
            } else {
                Context context = schemeSearchFragment.requireContext();
                UserSession session = schemeSearchFragment.getSession();
                apiClient = new ApiClient(context, session);
            }
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = this.requestBody;
            // optString yields an empty string when casUploadid is absent, so the post still goes
            // out, with an empty id.
            jSONObject.put("casUploadid", jSONObject2.optString("casUploadid"));
            apiClient.postJson("https://" + schemeSearchFragment.getSession().getDomain() + schemeSearchFragment.getSession().getApiPath() + ApiUrls.CAS_UPLOAD_PATH, jSONObject, new ApiCallback(0, schemeSearchFragment), new ActionResultCallback(schemeSearchFragment, 1), new SessionResultCallback(schemeSearchFragment, 1), new SwitchCallback(schemeSearchFragment, 1));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // JSONException from put and anything the client throws propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
