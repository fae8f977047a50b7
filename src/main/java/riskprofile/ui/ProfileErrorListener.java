/*
 * Handles a failed questionnaire load by passing the VolleyError, the activity's session and its
 * application context to AppUtils.handleVolleyError, with an empty string as the last argument. It
 * changes no screen state itself.
 */
package riskprofile.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProfileErrorListener implements Response.ErrorListener {
    public final RiskProfileQuestionnaireClientActivity activity;

    public ProfileErrorListener(RiskProfileQuestionnaireClientActivity questionnaireActivity) {
        this.activity = questionnaireActivity;
    }

    @Override // network.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        final int i = RiskProfileQuestionnaireClientActivity.NONE;
        Intrinsics.checkNotNull(volleyError);
        RiskProfileQuestionnaireClientActivity questionnaireActivity = this.activity;
        UserSession userSession = questionnaireActivity.session;
        // The session must be set by the time an error arrives; a null session throws here before
        // any handling.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = questionnaireActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
