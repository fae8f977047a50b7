/*
 * Volley string request whose headers, form parameters and response parsing depend on which
 * constructor built it. Headers always come from AppUtils.getHeaders with a user session: for a
 * fragment the session is looked up through its context, and for the activity it comes from the
 * activity's field. Only the activity-built request sends form parameters: the user payload and
 * the activity's token. Only the fragment-built request saves response cookies.
 */
package app.onboarding5;

import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.activity.TwoFactorOTPVerifyActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * One request class for two callers, told apart by type. Type 0 is a GET (method 0) built for
 * SchemeInvestFragment; type 1 is a POST (method 1) built for the OTP screen. value holds the caller and is
 * cast by type.
 */
public final class VerifyOtpRequest extends StringRequest {
    public final int type;
    public final Object value;

    /**
     * The activity must outlive the request, since headers and parameters are read from its fields
     * when the request is sent.
     */
    public VerifyOtpRequest(TwoFactorOTPVerifyActivity twoFactorOTPVerifyActivity, String url, ResponseCallback responseCallback, ErrorResponseHandler2 errorResponseHandler2) {
        super(1, url, responseCallback, errorResponseHandler2);
        this.type = 1;
        value = twoFactorOTPVerifyActivity;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        switch (type) {
            case 0: {
                androidx.fragment.app.Fragment apiService = (androidx.fragment.app.Fragment) value;
                // requireContext throws if the fragment is no longer attached when the headers are
                // built.
                UserSession userSession = UserSession.getInstance(apiService.requireContext());
                return AppUtils.getHeaders(userSession);
            }
            default: {
                TwoFactorOTPVerifyActivity activity = (TwoFactorOTPVerifyActivity) value;
                UserSession activitySession = activity.userSession;
                activity.getApplicationContext();
                return AppUtils.getHeaders(activitySession);
            }
        }
    }

    @Override // com.android.volley.Request
    public Map getParams() throws AuthFailureError {
        switch (type) {
            case 1:
                HashMap hashMap = new HashMap();
                // selectedUser carries the session's user payload as a JSON string; token is read
                // from the activity at send time.
                hashMap.put("selectedUser", SessionUtils.getUserPayload(((TwoFactorOTPVerifyActivity) value).userSession).toString());
                hashMap.put("token", ((TwoFactorOTPVerifyActivity) value).token);
                return hashMap;
            default:
                // Type 0 adds no parameters of its own and keeps StringRequest's default.
                return super.getParams();
        }
    }

    @Override // com.android.volley.toolbox.StringRequest
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (type) {
            case 0:
                // Only the SchemeInvestFragment path stores response cookies before the body is parsed.
                AppUtils.handleResponseCookies(UserSession.getInstance(((androidx.fragment.app.Fragment) value).requireContext()), networkResponse, ((androidx.fragment.app.Fragment) value).requireContext());
                return super.parseNetworkResponse(networkResponse);
            default:
                return super.parseNetworkResponse(networkResponse);
        }
    }

    public VerifyOtpRequest(androidx.fragment.app.Fragment apiService, String url, ResponseCallback responseCallback, ErrorResponseHandler2 errorResponseHandler2) {
        // Fragment constructor: method 0 makes this a GET, so no form body is sent.
        super(0, url, responseCallback, errorResponseHandler2);
        this.type = 0;
        value = apiService;
    }
}
