/*
 * String request for the NSE onboarding activity. Replies go to TransactionResponseListener and
 * failures to ActivityResponseHandler. The activity itself is passed to handleResponseCookies as
 * the context. Both methods re-read activity.userSession on each call, so it must be set before
 * the request is sent and still be set when the reply arrives.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.transaction.callbacks.ActivityResponseHandler;
import app.transaction.callbacks.TransactionResponseListener;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.Map;

/**
 * GET (method 0) to requestParams.element. Headers are built from the activity's session, and response
 * cookies are written back into it.
 */
public final class NseOnboardingRequest extends StringRequest {
    public final BrokerNseOnBoardingActivity activity;

    public NseOnboardingRequest(Ref.ObjectRef requestParams, BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, TransactionResponseListener transactionResponseListener, ActivityResponseHandler activityResponseHandler) {
        // requestParams is a Kotlin Ref.ObjectRef. Its element is read once here and cast to
        // String, so later changes to the ref do not change this request's URL.
        super(0, (String) requestParams.element, transactionResponseListener, activityResponseHandler);
        this.activity = brokerNseOnBoardingActivity;
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        UserSession userSession = this.activity.userSession;
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public Response parseNetworkResponse(NetworkResponse response) {
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        UserSession userSession = brokerNseOnBoardingActivity.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(response);
        AppUtils.handleResponseCookies(userSession, response, brokerNseOnBoardingActivity);
        return super.parseNetworkResponse(response);
    }
}
