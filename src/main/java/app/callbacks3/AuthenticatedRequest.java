/*
 * A Volley GET string request tied to a ClientActivity. It sends the headers built from that
 * activity's user session and passes response cookies back to the session before the body is
 * decoded. Success and error go to the two listeners given at construction.
 */
package app.callbacks3;

import app.util2.AppUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import lorvabex.client.activity.ClientActivity;
import java.util.Map;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class AuthenticatedRequest extends StringRequest {
    public final ClientActivity activity;

    public AuthenticatedRequest(ClientActivity clientActivity, String url, OnboardingResponseHandler2 onboardingResponseHandler2, DismissOnErrorHandler dismissOnErrorHandler) {
        super(Request.Method.GET, url, onboardingResponseHandler2, dismissOnErrorHandler);
        this.activity = clientActivity;
    }

    @Override
    public final Map getHeaders() {
        ClientActivity clientActivity = this.activity;
        clientActivity.getApplicationContext();
        return AppUtils.getHeaders(clientActivity.userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        ClientActivity clientActivity = this.activity;
        // Cookies are stored first, so the session is updated before the base class turns the body
        // into a string.
        AppUtils.handleResponseCookies(clientActivity.userSession, response, clientActivity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
