package lorvabex.fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.util2.AppUtils;
import app.util2.SessionUtils;
import lorvabex.activity.TwoFactorOTPVerifyActivity;

/**
 * The two-factor OTP check: a POST of selectedUser, token, the typed OTP and rememberMe=true, with
 * the session's headers; the cookies of the answer go into the session.
 */
public final class ValidateOtpRequest extends StringRequest {
    public final TwoFactorOTPVerifyActivity activity;

    public ValidateOtpRequest(final TwoFactorOTPVerifyActivity activity, final String url,
                              final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.getHeaders(this.activity.session);
    }

    @Override
    protected Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("selectedUser", SessionUtils.getSelectedUser(this.activity.session).toString());
        params.put("token", this.activity.token);
        // read when the body is built, so it is the OTP as typed when the request goes out
        params.put("otp", this.activity.pinEntry.getText().toString().trim());
        params.put("rememberMe", "true");
        return params;
    }

    @Override
    protected Response<String> parseNetworkResponse(final NetworkResponse response) {
        AppUtils.handleResponseCookies(this.activity.session, response, this.activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
