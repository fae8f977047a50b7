/*
 * Sends a POST with a JSON body through Volley, adding headers built from the questionnaire
 * activity's session and passing each response's cookies to that session before the body is
 * parsed. The session is read from the activity when the request is sent and when a response is
 * parsed, not at construction. It must be non-null by then, or checkNotNull throws.
 */
package riskprofile.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

public final class AuthJsonRequest extends JsonObjectRequest {
    public final RiskProfileQuestionnaireClientActivity activity;

    public AuthJsonRequest(Ref.ObjectRef urlRef, JSONObject jSONObject, RiskProfileQuestionnaireClientActivity questionnaireActivity, SubmitResponseListener submitResponseListener, SubmitErrorListener submitErrorListener) {
        // urlRef.element must already hold the URL, and jSONObject becomes the request body.
        super(Request.Method.POST, (String) urlRef.element, jSONObject, submitResponseListener, submitErrorListener);
        this.activity = questionnaireActivity;
    }

    @Override // network.Request
    public final Map getHeaders() {
        RiskProfileQuestionnaireClientActivity questionnaireActivity = this.activity;
        UserSession userSession = questionnaireActivity.session;
        Intrinsics.checkNotNull(userSession);
        questionnaireActivity.getApplicationContext();
        // Headers are built only from the session, and Volley asks for them each time it performs
        // the request.
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.JsonObjectRequest, network.Request
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        RiskProfileQuestionnaireClientActivity questionnaireActivity = this.activity;
        UserSession userSession = questionnaireActivity.session;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        Context applicationContext = questionnaireActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookies are recorded before parsing, so they reach the session even when super returns a
        // parse error for a body that is not JSON.
        AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
