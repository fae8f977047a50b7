/*
 * Builds an authenticated Volley GET that takes its headers from one of two fragment types and
 * stores the response cookies back on that same fragment. The mode set at construction decides
 * which: 0 reads ClientHomeFragment.session and any other value reads
 * SwitchFundFragment.investorProfile. Volley calls getHeaders before sending and
 * parseNetworkResponse after the reply, and both cast the same fragment.
 */
package app.portfolio;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.util2.AppUtils;

import app.network3.SwitchFundFragment;

import lorvabex.utils.BaseFragment;

import java.util.Map;

import com.android.volley.Response;
import com.android.volley.NetworkResponse;

/** GET request that adds the session headers and handles the response cookies of its fragment. */
public final class AuthenticatedRequest extends StringRequest {
    /**
     * Selects the fragment type, and the fragment passed in must match it, or both overrides fail
     * with a ClassCastException.
     */
    public final int mode;

    public final BaseFragment fragment;
 
    public AuthenticatedRequest(BaseFragment fragment, String url, Response.Listener listener, Response.ErrorListener errorListener, int mode) {
        super(Request.Method.GET, url, listener, errorListener);
        this.mode = mode;
        this.fragment = fragment;
    }
 
    @Override
    public final Map getHeaders() {
        switch (mode) {
            case 0:
                return AppUtils.getHeaders(((ClientHomeFragment) fragment).session);
            default:
                return AppUtils.getHeaders(((SwitchFundFragment) fragment).investorProfile);
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        // Cookies are stored before StringRequest decodes the body as a string.
        switch (mode) {
            case 0:
                ClientHomeFragment host = (ClientHomeFragment) fragment;
                AppUtils.handleResponseCookies(host.session, response, host.context);
                return super.parseNetworkResponse(response);
            default:
                SwitchFundFragment switchFundFragment = (SwitchFundFragment) fragment;
                AppUtils.handleResponseCookies(switchFundFragment.investorProfile, response, switchFundFragment.context);
                return super.parseNetworkResponse(response);
        }
    }
}
