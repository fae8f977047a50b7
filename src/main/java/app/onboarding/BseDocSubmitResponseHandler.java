package app.onboarding;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

/**
 * Passes network errors from the BSE document submit screen to the shared handler. It uses the
 * activity's session and application context.
 */
public final class BseDocSubmitResponseHandler implements v2.t_2 {

    public final BrokerBse_DocSubmitActivity activity;

    public BseDocSubmitResponseHandler(BrokerBse_DocSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void g(v2.z error) {
        int initialCode = BrokerBse_DocSubmitActivity.initialCode;
        E8.n_2.b(error);
        BrokerBse_DocSubmitActivity activity = this.activity;
        UserSession userSession = activity.userSession;
        E8.n_2.b(userSession);
        Context applicationContext = activity.getApplicationContext();
        E8.n_2.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
