/*
 * Sends a POST request (Volley method 1) with a JSON body and hands the parsed JSONObject to a
 * BseCreateUccListener, or a failure to a BseErrorListener. Headers and response cookies both go
 * through the hosting activity's user session, which is read at each call.
 */
package app.onboarding;

import android.content.Context;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.toolbox.JsonObjectRequest;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import java.util.Map;
import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class BseOnboardingJsonRequest2 extends JsonObjectRequest {
    public final BrokerBseOnBoardingActivity activity;

    /**
     * The activity is kept only to reach its user session and application context. The session
     * itself is read again on every header and parse call.
     */
    public BseOnboardingJsonRequest2(String url, JSONObject jsonObject, BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, BseCreateUccListener bseCreateUccListener, BseErrorListener bseErrorListener) {
        super(1, url, jsonObject, bseCreateUccListener, bseErrorListener);
        this.activity = brokerBseOnBoardingActivity;
    }

    @Override
    public final Map getHeaders() {
        UserSession userSession = this.activity.user;
        // Throws NullPointerException if the activity's user is null at the moment Volley asks for
        // headers.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = this.activity;
        UserSession userSession = brokerBseOnBoardingActivity.user;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        Context applicationContext = brokerBseOnBoardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookies are handed to AppUtils.handleResponseCookies before the superclass parses the
        // body, so the session sees them even when parsing produces an error.
        AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
