/*
 * Makes an authenticated GET for BankMandateFragment with a listener pair chosen by the caller.
 * The request adds session headers and reports response cookies to the session.
 */
package app.investment;

import java.util.Map;

import app.util2.AppUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class PaymentRequest2
extends StringRequest {
    public final BankMandateFragment owner;

    public PaymentRequest2(BankMandateFragment bankMandateFragment, String url, Response.Listener mandateResponseListener, Response.ErrorListener mandateErrorListener) {
        super(Request.Method.GET, url, mandateResponseListener, mandateErrorListener);
        this.owner = bankMandateFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The header map comes from AppUtils using the owner's session.
        return AppUtils.getHeaders(this.owner.session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Cookies are processed before StringRequest's own parse produces the string result.
        AppUtils.handleResponseCookies(this.owner.session, networkResponse, this.owner.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
