/*
 * Sends a JSON body with the user session's headers and passes the cookies of each reply to the
 * session before Volley parses the body into a JSONObject. Both hooks read the session from the
 * owning fragment and call requireActivity, so the fragment must be attached to an activity while
 * the request runs.
 */
package app.onboarding;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

public final class BankJsonRequest extends JsonObjectRequest {

    public final BrokerBseOnboardingDetailsFragment owner;

    public BankJsonRequest(String str, JSONObject jSONObject, BrokerBseOnboardingDetailsFragment onboardingFragment2, KycStatusResponseListener kycStatusResponseListener, FragmentErrorListener fragmentErrorListener) {
        // Method code 1 is Volley's POST; parsed replies go to the KYC status listener and
        // failures to the fragment error listener.
        super(1, str, jSONObject, (Response.Listener) kycStatusResponseListener, fragmentErrorListener);
        owner = onboardingFragment2;
    }

    @Override
    public final Map getHeaders()
    {
        UserSession usserSessionManager = this.owner.userSession;
        Intrinsics.checkNotNull(usserSessionManager);
        this.owner.requireActivity();
        Map myHeaders = AppUtils.getHeaders(usserSessionManager);
        return myHeaders;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse)
    {
        UserSession usserSessionManager2 = this.owner.userSession;
        Intrinsics.checkNotNull(usserSessionManager2);
        Intrinsics.checkNotNull(networkResponse);
        Context context = this.owner.requireActivity();
        UserSession usserSessionManager = usserSessionManager2;
        // Cookies are handed on first, so this runs whatever the body later parses to.
        AppUtils.handleResponseCookies(usserSessionManager, networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
    }
}
