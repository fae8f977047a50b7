/*
 * Reports a failed request from the BSE document submission screen by passing the error, the
 * activity's user session and its application context to AppUtils.handleVolleyError.
 */
package app.onboarding;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class BseDocSubmitResponseHandler implements Response.ErrorListener {

    public final BrokerBse_DocSubmitActivity activity;

    public BseDocSubmitResponseHandler(BrokerBse_DocSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        int initialCode = BrokerBse_DocSubmitActivity.initialCode;
        Intrinsics.checkNotNull(error);
        BrokerBse_DocSubmitActivity activity = this.activity;
        UserSession userSession = activity.userSession;
        // A null session throws NullPointerException here, so the error is then not reported.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
