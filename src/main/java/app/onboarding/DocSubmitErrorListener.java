/*
 * Volley error callback for BrokerBse_DocSubmitActivity requests. It closes the loading dialog
 * through ResponseHelper.dismissLoading, passing the error. It then hands the error, the
 * activity's session and the application context to AppUtils.handleVolleyError, with "" as the
 * last argument.
 */
package app.onboarding;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

public final class DocSubmitErrorListener implements Response.ErrorListener {
    public final BrokerBse_DocSubmitActivity activity;

    public DocSubmitErrorListener(BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity) {
        this.activity = brokerBse_DocSubmitActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = this.activity;
        ResponseHelper.dismissLoading(brokerBse_DocSubmitActivity.loadingDialog, volleyError);
        UserSession userSession = brokerBse_DocSubmitActivity.userSession;
        // The session must be non-null. Otherwise this throws after the dialog has already been
        // closed.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = brokerBse_DocSubmitActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
