/*
 * A Volley GET string request for the switch fragment that adds the investor's headers and lets
 * AppUtils read cookies from each response before it is decoded. Replies go to
 * ArnListResponseListener and failures to ProgressErrorListener3.
 */
package app.network3;

import java.util.Map;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class AuthenticatedRequest extends StringRequest {
    public final SwitchFundFragment host;

    public AuthenticatedRequest(SwitchFundFragment redeemFragment, String str, ArnListResponseListener arnListResponseListener, ProgressErrorListener3 progressErrorListener3) {
        // Method 0 is Volley's Request.Method.GET.
        super(0, str, arnListResponseListener, progressErrorListener3);
        this.host = redeemFragment;
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        return AppUtils.getHeaders(this.host.investorProfile);
    }

    @Override // com.android.volley.toolbox.StringRequest
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        SwitchFundFragment redeemFragment = this.host;
        // The investor profile, response and client activity go to AppUtils first, and only then
        // is the body decoded into a String by super.
        AppUtils.handleResponseCookies(redeemFragment.investorProfile, networkResponse, redeemFragment.clientActivity);
        return super.parseNetworkResponse(networkResponse);
    }
}
