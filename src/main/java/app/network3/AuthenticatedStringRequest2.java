/*
 * Issues a Volley GET (method 0) for SwitchFundFragment whose string reply goes to an
 * InvestmentTypeResponseListener. Headers are taken from the fragment's investorProfile, and reply
 * cookies are passed to AppUtils.
 */
package app.network3;

import app.portfolio.InvestmentTypeResponseListener;
import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final class AuthenticatedStringRequest2 extends StringRequest {
    public final SwitchFundFragment fragment;

    public AuthenticatedStringRequest2(SwitchFundFragment fragment, String str, InvestmentTypeResponseListener investmentTypeResponseListener, ErrorResponseListener3 errorResponseListener3) {
        super(0, str, investmentTypeResponseListener, errorResponseListener3);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.fragment.investorProfile);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        SwitchFundFragment fragment = this.fragment;
        // Runs on each network reply before the base class turns the bytes into a string, so
        // cookie handling happens whether or not the listener later succeeds.
        AppUtils.handleResponseCookies(fragment.investorProfile, networkResponse, fragment.host);
        return super.parseNetworkResponse(networkResponse);
    }
}
