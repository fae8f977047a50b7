/*
 * POST (Volley method 1) JSON request for SwitchFundFragment. It sends headers built from the
 * fragment's investorProfile and lets AppUtils process response cookies before the standard JSON
 * parsing. The parsed object goes to OrderResponseListener and failures go to
 * ErrorResponseListener2.
 */
package app.network3;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import app.util2.AppUtils;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Map;
import org.json.JSONObject;

public final class HeadersJsonRequest extends JsonObjectRequest {
    public final SwitchFundFragment fragment;

    public HeadersJsonRequest(SwitchFundFragment switchFundFragment, String str, JSONObject jSONObject, OrderResponseListener orderResponseListener, ErrorResponseListener2 errorResponseListener2) {
        super(1, str, jSONObject, orderResponseListener, errorResponseListener2);
        this.fragment = switchFundFragment;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.fragment.investorProfile);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        SwitchFundFragment switchFundFragment = this.fragment;
        // Cookies are handled before super parses the body, so they are processed even when the
        // body is not valid JSON.
        AppUtils.handleResponseCookies(switchFundFragment.investorProfile, networkResponse, switchFundFragment.host);
        return super.parseNetworkResponse(networkResponse);
    }
}
