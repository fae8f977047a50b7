/*
 * Sends a POST JSON request (method 1) whose header and response handling depend on an integer
 * kind chosen by the caller, with target being the screen that owns the session. Kind 0 builds its
 * headers from an MfuOnboardingActivity's session, and every other kind treats target as a
 * StpFragment. Only kind 1 also hands the response cookies to AppUtils before the normal JSON
 * parsing.
 */
package app.onboarding4;

import android.content.Context;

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

public final class AuthenticatedJsonRequest extends JsonObjectRequest {
    /**
     * Selects the branch in getHeaders and parseNetworkResponse; it must agree with the runtime
     * type of target, or the casts below throw.
     */
    public final int kind;
    public final Object target;

    public AuthenticatedJsonRequest(String str, JSONObject jSONObject, Object obj, Response.Listener responseListener, Response.ErrorListener errorListener, int i) {
        super(1, str, jSONObject, responseListener, errorListener);
        this.kind = i;
        this.target = obj;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        switch (this.kind) {
            case 0:
                MfuOnboardingActivity mfuOnboardingActivity = (MfuOnboardingActivity) this.target;
                UserSession userSession = mfuOnboardingActivity.session;
                // Throws if the activity has no session yet, so this request must only be queued
                // once the session is loaded.
                Intrinsics.checkNotNull(userSession);
                mfuOnboardingActivity.getApplicationContext();
                return AppUtils.getHeaders(userSession);
            default:
                StpFragment stpFragment = (StpFragment) this.target;
                UserSession userSession2 = stpFragment.userSession;
                Intrinsics.checkNotNull(userSession2);
                // The context is only null-checked here; the headers are built from the session
                // alone.
                Context context = stpFragment.appContext;
                Intrinsics.checkNotNull(context);
                return AppUtils.getHeaders(userSession2);
        }
    }

    @Override // com.android.volley.toolbox.JsonRequest, com.android.volley.Request
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(networkResponse, "response");
                StpFragment stpFragment = (StpFragment) this.target;
                UserSession userSession = stpFragment.userSession;
                Intrinsics.checkNotNull(userSession);
                Context context = stpFragment.appContext;
                Intrinsics.checkNotNull(context);
                // Cookies are handled before the body is parsed, so they are processed even when
                // the body fails to parse as JSON.
                AppUtils.handleResponseCookies(userSession, networkResponse, context);
                Response<JSONObject> parseNetworkResponse = super.parseNetworkResponse(networkResponse);
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
                return parseNetworkResponse;
            default:
                // Kind 0, and any kind other than 1, parse the body with no cookie handling.
                return super.parseNetworkResponse(networkResponse);
        }
    }
}
