/*
 * Sends an authenticated GET from BankMandateFragment; its reply goes to UpiResponseListener and
 * its failure to UpiErrorListener.
 */
package app.investment;

import java.util.Map;

import app.util2.AppUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class UpiRequest
extends StringRequest {
    public final BankMandateFragment owner;

    public UpiRequest(BankMandateFragment bankMandateFragment, String url, UpiResponseListener upiResponseListener, UpiErrorListener upiErrorListener) {
        super(Request.Method.GET, url, upiResponseListener, upiErrorListener);
        this.owner = bankMandateFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Session headers are supplied via AppUtils.
        return AppUtils.getHeaders(this.owner.session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Response cookies update the owner's session before the body is decoded to a string.
        AppUtils.handleResponseCookies(this.owner.session, networkResponse, this.owner.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
