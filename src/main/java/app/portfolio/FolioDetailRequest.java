package app.portfolio;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.network3.SwitchFundFragment;
import app.util2.AppUtils;

/**
 * GET of a folio's units and amounts (short and long term) for SwitchFundFragment: headers from
 * the investor's profile session; the answer's cookies go back to it before parsing.
 */
public final class FolioDetailRequest extends StringRequest {
    public final SwitchFundFragment fragment;
    public final int mode;

    public FolioDetailRequest(SwitchFundFragment fragment, String url, Response.Listener listener,
                              Response.ErrorListener errorListener, int mode) {
        super(Method.GET, url, listener, errorListener);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.getHeaders(fragment.investorProfile);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        AppUtils.handleResponseCookies(fragment.investorProfile, response, fragment.requireContext().getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
