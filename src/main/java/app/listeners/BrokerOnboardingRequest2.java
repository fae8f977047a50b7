/*
 * Builds a Volley GET string request for the broker NSE onboarding screen that adds session
 * headers and records response cookies. The constructor hands IinLookupCallback to StringRequest
 * as the success listener and NseMandateListener as the error listener. Volley calls getHeaders
 * before sending and parseNetworkResponse on its network thread after a reply. Both methods read
 * the activity's userSession, which must be set by then.
 */
package app.listeners;

import android.content.Context;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import app.transaction.callbacks.NseMandateListener;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BrokerOnboardingRequest2 extends StringRequest {

    public final BrokerNseOnBoardingActivity activity;

    public BrokerOnboardingRequest2(Ref.ObjectRef requestParams, BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, IinLookupCallback iinLookupCallback, NseMandateListener nseMandateListener) {
        // Method 0 is GET in Volley. The URL comes from requestParams.element, which must hold a String.
        super(0, (String) requestParams.element, iinLookupCallback, nseMandateListener);
        this.activity = brokerNseOnBoardingActivity;
    }

    @Override
    public final Map getHeaders() {
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        UserSession userSession = brokerNseOnBoardingActivity.userSession;
        // checkNotNull throws a NullPointerException if the activity has no session yet, so the
        // request fails before any header is built.
        Intrinsics.checkNotNull(userSession);
        brokerNseOnBoardingActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        UserSession userSession = brokerNseOnBoardingActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookies go to AppUtils before StringRequest decodes the body, so they are processed
        // whatever the body holds; a detached activity is not checked here.
        AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
