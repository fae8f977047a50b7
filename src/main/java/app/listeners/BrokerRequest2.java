/*
 * Volley GET request (method 0) for the NSE onboarding activity, with replies going to
 * CreateIinResponseHandler and failures to ActivityResponseHandler. Every attempt carries headers
 * built from the activity's session.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.toolbox.StringRequest;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.Map;

public final class BrokerRequest2 extends StringRequest {
    public final BrokerNseOnBoardingActivity activity;

    public BrokerRequest2(Ref.ObjectRef requestParams, BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, CreateIinResponseHandler createIinResponseHandler, ActivityResponseHandler iinErrorHandler) {
        super(0, (String) requestParams.element, createIinResponseHandler, iinErrorHandler);
        this.activity = brokerNseOnBoardingActivity;
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        // Headers are built when Volley sends the request, so the activity's userSession must be
        // non-null by then or checkNotNull throws.
        UserSession userSession = this.activity.userSession;
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }
}
