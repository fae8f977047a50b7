/*
 * Issues the GET whose reply fills DetailFragment's item list: success goes to
 * InvestmentListResponseListener and failure to FragmentErrorListener.
 */
package app.investment;

import java.util.Map;

import app.util2.AppUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class InvestmentJsonRequest
extends StringRequest {
    public final DetailFragment fragment;

    public InvestmentJsonRequest(DetailFragment detailFragment, String url, InvestmentListResponseListener investmentListResponseListener, FragmentErrorListener fragmentErrorListener) {
        super(Request.Method.GET, url, investmentListResponseListener, fragmentErrorListener);
        this.fragment = detailFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Builds the request headers from the fragment's session through AppUtils.
        return AppUtils.getHeaders(this.fragment.session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Runs on the raw response first, so the session's cookie state is updated before the
        // listener sees the body; StringRequest's usual parse is then returned.
        AppUtils.handleResponseCookies(this.fragment.session, networkResponse, this.fragment.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
