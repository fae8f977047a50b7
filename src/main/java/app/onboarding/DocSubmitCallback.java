package app.onboarding;

import android.content.Context;

import E8.n_2;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import v2.t_2;
import v2.z;

/**
 * Passes a failed request to the shared API error handler of the document submit activity.
 */
public final class DocSubmitCallback implements t_2 {
    public final BrokerBse_DocSubmitActivity activity;

    public DocSubmitCallback(BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity) {
        this.activity = brokerBse_DocSubmitActivity;
    }

    @Override
    public final void g(z error) {
        int code = BrokerBse_DocSubmitActivity.initialCode;
        // userSession must be set before any error arrives; it supplies both the session and the
        // hosting path.
        n_2.b(error);
        BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = this.activity;
        UserSession userSession = brokerBse_DocSubmitActivity.userSession;
        n_2.b(userSession);
        // The application context is passed rather than the activity itself.
        Context applicationContext = brokerBse_DocSubmitActivity.getApplicationContext();
        n_2.d(applicationContext, "getApplicationContext(...)");
        String domainName = brokerBse_DocSubmitActivity.domainName;
        UserSession hostingSession = brokerBse_DocSubmitActivity.userSession;
        n_2.b(hostingSession);
        String hostingPath = hostingSession.getHostingPath();
        n_2.d(hostingPath, "getHostingPath(...)");
        AppUtils.handleApiError(error, userSession, applicationContext, domainName, hostingPath);
    }
}
