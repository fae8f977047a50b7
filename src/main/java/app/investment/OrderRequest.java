/*
 * Makes BankMandateFragment's authenticated GET for its ARN list; ArnListResponseListener2 handles
 * replies and ProgressErrorListener2 handles errors.
 */
package app.investment;

import java.util.Map;

import app.util2.AppUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class OrderRequest
extends StringRequest {
    public final BankMandateFragment owner;

    public OrderRequest(BankMandateFragment bankMandateFragment, String url, ArnListResponseListener2 arnListResponseListener2, ProgressErrorListener2 progressErrorListener2) {
        super(Request.Method.GET, url, arnListResponseListener2, progressErrorListener2);
        this.owner = bankMandateFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session supplies the headers each time the request is sent.
        return AppUtils.getHeaders(this.owner.session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Session cookie handling sees the raw response before it is decoded into the listener's
        // string.
        AppUtils.handleResponseCookies(this.owner.session, networkResponse, this.owner.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
