/*
 * POST JSON request for switch-fund submissions. The given params become the body, and each call
 * carries headers from the fragment's investor profile. Response cookies are handed to the app
 * before Volley parses the body into a JSONObject for SwitchResponseListener.
 */
package app.network3;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

@SuppressWarnings("WeakerAccess")
public final class SwitchRequest extends JsonObjectRequest {
    public final SwitchFundFragment owner;

    public SwitchRequest(SwitchFundFragment owner, String apiUrl, JSONObject params,
                         SwitchResponseListener switchResponseListener,
                         SwitchErrorListener switchErrorListener) {
        // Send and parse failures go to SwitchErrorListener; success goes to
        // SwitchResponseListener.
        super(Method.POST, apiUrl, params, switchResponseListener, switchErrorListener);
        this.owner = owner;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(owner.investorProfile);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // This runs on Volley's network thread, before the body is parsed, so cookies are stored
        // even if parsing then fails.
        AppUtils.handleResponseCookies(owner.investorProfile, networkResponse, owner.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
