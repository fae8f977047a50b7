/*
 * Builds the HTTP requests for two screens: a GET (Volley method 0) that loads a dividend report
 * for DividendReportFragment, and a POST (method 1) that submits a two-factor code from
 * TwoFactorOTPVerifyActivity. The constructor that runs fixes mode, and every override branches on
 * mode to decide what type value is cast to. Headers come from AppUtils.getHeaders with the
 * owner's session. Response cookies go to AppUtils.handleResponseCookies before the body is parsed
 * as a string, and only the POST supplies form parameters.
 */
package lorvabex.fragment;

import lorvabex.activity.TwoFactorOTPVerifyActivity;

import java.util.HashMap;
import java.util.Map;

import app.callbacks4.OtpVerifyCallback;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class ApiRequest extends StringRequest {
    /**
     * 0 means value holds a DividendReportFragment, 1 a TwoFactorOTPVerifyActivity; the casts in
     * the overrides rely on this pairing.
     */
    public final int mode;
    public final Object value;

    public ApiRequest(final DividendReportFragment fragment, final String s, final SummaryResponseListener listener, final Response.ErrorListener errorListener) {
        super(0, s, listener, errorListener);
        this.mode = 0;
        this.value = fragment;
    }

    public ApiRequest(final TwoFactorOTPVerifyActivity value, final String s, final Response.Listener listener, final OtpVerifyCallback errorListener) {
        // The OtpVerifyCallback serves as the error listener for this POST.
        super(1, s, listener, errorListener);
        this.mode = 1;
        this.value = value;
    }

    @Override
    public final Map getHeaders() {
        final int mode = this.mode;
        if (mode != 0) {
            final TwoFactorOTPVerifyActivity twoFactorOTPVerifyActivity = (TwoFactorOTPVerifyActivity)this.value;
            final UserSession session = twoFactorOTPVerifyActivity.session;
            twoFactorOTPVerifyActivity.getApplicationContext();
            return AppUtils.getHeaders(session);
        }
        else {
            final DividendReportFragment fragment = (DividendReportFragment)this.value;
            return AppUtils.getHeaders(fragment.session);
        }
    }

    @Override
    public Map getParams() throws AuthFailureError {
        final int mode = this.mode;
        if (mode != 1) {
            return super.getParams();
        }
        // The form body is read when Volley asks for it, so it carries the selected user from the
        // session, the activity's token and the otpInput text at that moment, with rememberMe
        // fixed to "true".
        final HashMap hashMap = new HashMap();
        final TwoFactorOTPVerifyActivity twoFactorOTPVerifyActivity = (TwoFactorOTPVerifyActivity)this.value;
        hashMap.put("selectedUser", SessionUtils.getSelectedUser(twoFactorOTPVerifyActivity.session).toString());
        hashMap.put("token", twoFactorOTPVerifyActivity.token);
        hashMap.put("otp", twoFactorOTPVerifyActivity.otpInput.getText().toString());
        hashMap.put("rememberMe", "true");
        return hashMap;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        final int mode = this.mode;
        if (mode != 0) {
            // In both modes, cookies from the response reach the session before super parses the
            // body into a string.
            AppUtils.handleResponseCookies(((TwoFactorOTPVerifyActivity)this.value).session, networkResponse, ((TwoFactorOTPVerifyActivity)this.value).getApplicationContext());
            return super.parseNetworkResponse(networkResponse);
        }
        else {
            final DividendReportFragment fragment = (DividendReportFragment)this.value;
            AppUtils.handleResponseCookies(fragment.session, networkResponse, fragment.context);
            return super.parseNetworkResponse(networkResponse);
        }
    }
}
