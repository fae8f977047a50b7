/*
 * Sends a GET through Volley and hands the response body to the listener as a String. Headers come
 * from the questionnaire activity's session, and response cookies are passed to that session
 * first. It mirrors the JSON request but has no body. The activity's session must be non-null
 * whenever headers are built or a response is parsed.
 */
package riskprofile.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

public final class AuthStringRequest extends StringRequest {
    public final RiskProfileQuestionnaireClientActivity activity;

    public AuthStringRequest(Ref.ObjectRef urlRef, RiskProfileQuestionnaireClientActivity questionnaireActivity, QuestionnaireResponseListener questionnaireResponseListener, ProfileErrorListener profileErrorListener) {
        // urlRef.element must already hold the URL. Volley reads it here, at construction.
        super(Request.Method.GET, (String) urlRef.element, questionnaireResponseListener, profileErrorListener);
        this.activity = questionnaireActivity;
    }

    @Override // network.Request
    public final Map getHeaders() {
        RiskProfileQuestionnaireClientActivity questionnaireActivity = this.activity;
        UserSession userSession = questionnaireActivity.session;
        Intrinsics.checkNotNull(userSession);
        questionnaireActivity.getApplicationContext();
        // Headers are built from the session at send time, so a session that changed after
        // construction is still used.
        return AppUtils.getHeaders(userSession);
    }

    @Override // network.Request
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        RiskProfileQuestionnaireClientActivity questionnaireActivity = this.activity;
        UserSession userSession = questionnaireActivity.session;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        Context applicationContext = questionnaireActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookie handling runs before StringRequest decodes the body, so it happens for every
        // response Volley parses.
        AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
