/*
 * POST JSON request for the onboarding activity that sends the session's headers. Before any reply
 * is parsed, it lets AppUtils.handleResponseCookies process the raw response with the session and
 * application context. The parsed JSONObject reaches IinCreateCallback, and errors go to
 * ProfileErrorListener.
 */
package app.onboarding4;

import android.content.Context;

import app.profile.ProfileErrorListener;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class MfuOnboardingResponseRequest extends JsonObjectRequest {

    public final MfuOnboardingActivity activity;

    public MfuOnboardingResponseRequest(
            String url,
            JSONObject requestBody,
            MfuOnboardingActivity activity,
            IinCreateCallback iinCreateCallback,
            ProfileErrorListener profileErrorListener
    ) {
        super(Request.Method.POST, url, requestBody, iinCreateCallback, profileErrorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.session;
        // Headers are read on each send, so the activity's session must be non-null by then.
        Intrinsics.checkNotNull(session);
        return AppUtils.getHeaders(session);
    }

    /**
     * Volley calls this on a worker thread. Cookies are handled first, so they are processed even
     * when super then fails to parse the body as JSON and returns an error.
     */
    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.session;
        Intrinsics.checkNotNull(session);
        Intrinsics.checkNotNull(response);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleResponseCookies(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
