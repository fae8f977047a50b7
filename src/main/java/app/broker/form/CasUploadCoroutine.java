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

public final class CasUploadCoroutine extends v8.j implements D8.e_2 {
    public final SchemeSearchFragment fragment;
    public final JSONObject requestBody;

    public CasUploadCoroutine(SchemeSearchFragment schemeSearchFragment, JSONObject jSONObject, t8.d_2 continuation) {
        super(2, continuation);
        this.fragment = schemeSearchFragment;
        this.requestBody = jSONObject;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through m and runs q with unit on it; this
        // instance's fields are only copied.
        CasUploadCoroutine coroutine = (CasUploadCoroutine) m((P8.O_2) obj, (t8.d_2) obj2);
        p8.G_2 unit = p8.G_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        SchemeSearchFragment schemeSearchFragment = this.fragment;
        return new CasUploadCoroutine(schemeSearchFragment, this.requestBody, continuation);
    }

    @Override
    public final Object q(Object obj) {
        try {
            u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
            p8.o_2.b(obj);
            SchemeSearchFragment schemeSearchFragment = this.fragment;
            BrokerActivity brokerActivity = schemeSearchFragment.brokerActivity;
            ApiClient apiClient;
            // Prefers the broker activity as the client context and falls back to p0() when it is
            // null.
            if (brokerActivity != null) {
                UserSession session = schemeSearchFragment.getSession();
                apiClient = new ApiClient(brokerActivity, session);
            } else {
                Context context = schemeSearchFragment.p0();
                UserSession session = schemeSearchFragment.getSession();
                apiClient = new ApiClient(context, session);
            }
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = this.requestBody;
            // Only casUploadid is forwarded; optString yields an empty string when the key is
            // absent, so the request is still sent.
            jSONObject.put("casUploadid", jSONObject2.optString("casUploadid"));
            apiClient.postJson("https://" + schemeSearchFragment.getSession().getDomain() + schemeSearchFragment.getSession().getApiPath() + ApiUrls.CAS_UPLOAD_PATH, jSONObject, new ApiCallback(0, schemeSearchFragment), new ActionResultCallback(schemeSearchFragment, 1), new SessionResultCallback(schemeSearchFragment, 1), new SwitchCallback(schemeSearchFragment, 1));
            return p8.G_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
