/*
 * Volley GET (method 0) for SwitchFundFragment whose string reply goes to a SchemeDetailsListener
 * and whose errors go to a ProgressDismissListener. Headers come from the fragment's
 * investorProfile, and reply cookies are passed to AppUtils.
 */
package app.network3;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class UserStringRequest extends StringRequest {
    public final SwitchFundFragment fragment;

    public UserStringRequest(SwitchFundFragment fragment, String str, SchemeDetailsListener schemeDetailsListener, ProgressDismissListener progressDismissListener) {
        super(0, str, schemeDetailsListener, progressDismissListener);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.fragment.investorProfile);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        SwitchFundFragment fragment = this.fragment;
        // Cookies are handled on every reply, before the body is decoded.
        AppUtils.handleResponseCookies(fragment.investorProfile, networkResponse, fragment.host);
        return super.parseNetworkResponse(networkResponse);
    }
}
