package app.listeners;

import android.content.Context;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import app.transaction.callbacks.NseMandateListener;
import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * A GET request for broker onboarding. It sends the activity's session headers and passes response
 * cookies back to that session.
 */
public final class BrokerOnboardingRequest2 extends StringRequest {

    public final BrokerNseOnBoardingActivity activity;

    public BrokerOnboardingRequest2(E8.v_2 requestParams, BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, IinLookupCallback iinLookupCallback, NseMandateListener nseMandateListener) {
        // Method 0 is GET in Volley. The URL comes from requestParams.d, which must hold a String.
        super(0, (String) requestParams.d, iinLookupCallback, nseMandateListener);
        this.activity = brokerNseOnBoardingActivity;
    }

    @Override
    public final Map getHeaders() {
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        UserSession userSession = brokerNseOnBoardingActivity.userSession;
        // userSession must be set before the request is queued. The headers are built from it on
        // every send.
        E8.n_2.b(userSession);
        brokerNseOnBoardingActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final v2.v_2 parseNetworkResponse(v2.l_2 networkResponse) {
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        UserSession userSession = brokerNseOnBoardingActivity.userSession;
        E8.n_2.b(userSession);
        E8.n_2.b(networkResponse);
        Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
        E8.n_2.d(applicationContext, "getApplicationContext(...)");
        // The application context is used instead of the activity itself. Cookies are stored
        // before the base class parses the body.
        AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
