/*
 * A Volley POST JSON request shared by two kinds of caller, where type decides which object
 * supplies the user session. Type 0 means target is an MfuOnboardingActivity, and any other value
 * means it is a StpFragment. getHeaders builds the request headers from that session.
 * parseNetworkResponse passes the raw response and the session to AppUtils.handleResponseCookies,
 * then runs the standard JSON parsing. type and target must agree, or the casts throw
 * ClassCastException when Volley calls either method.
 */
package app.onboarding4;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.network3.StpFragment;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ConfiguredJsonRequest extends JsonObjectRequest {

    /**
     * Cast to MfuOnboardingActivity or StpFragment according to type, with no instanceof check
     * before the cast.
     */
    public final Object target;
    public final int type;

    public ConfiguredJsonRequest(String str, JSONObject jSONObject, Object target, Response.Listener listener, Response.ErrorListener errorListener, int type) {
        // Method 1 is Volley's POST, and the JSON object becomes the request body.
        super(1, str, jSONObject, listener, errorListener);
        this.type = type;
        this.target = target;
    }

    @Override
    public Map getHeaders() {
        // Every type other than 0, not just 1, goes to the fragment branch.
        if (type == 0) {
            MfuOnboardingActivity activity = (MfuOnboardingActivity) target;
            UserSession session = activity.session;
            Intrinsics.checkNotNull(session);
            return AppUtils.getHeaders(session);
        } else {
            StpFragment fragment = (StpFragment) target;
            UserSession userSession = fragment.userSession;
            Intrinsics.checkNotNull(userSession);
            // The fragment's activity is only null-checked here, not used, so a null activity
            // fails header building with NullPointerException.
            Intrinsics.checkNotNull(fragment.activity);
            return AppUtils.getHeaders(userSession);
        }
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (type) {
            case 0:
                MfuOnboardingActivity activity = (MfuOnboardingActivity) target;
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                Intrinsics.checkNotNull(networkResponse);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // This runs before parsing, so the session sees every response, including one
                // whose body later fails to parse and comes back as a Response error.
                AppUtils.handleResponseCookies(session, networkResponse, applicationContext);
                return super.parseNetworkResponse(networkResponse);
            default:
                Intrinsics.checkNotNullParameter(networkResponse, "response");
                StpFragment fragment = (StpFragment) target;
                UserSession userSession = fragment.userSession;
                Intrinsics.checkNotNull(userSession);
                FragmentActivity activity2 = fragment.activity;
                Intrinsics.checkNotNull(activity2);
                // The fragment branch passes the fragment's activity as the context, while type 0
                // passes the application context.
                AppUtils.handleResponseCookies(userSession, networkResponse, activity2);
                Response parsedResponseNetworkResponse = super.parseNetworkResponse(networkResponse);
                Intrinsics.checkNotNullExpressionValue(parsedResponseNetworkResponse, "parseNetworkResponse(...)");
                return parsedResponseNetworkResponse;
        }
    }
}
