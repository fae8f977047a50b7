/*
 * GET StringRequest shared by two screens. kind decides whether the fragment is treated as a
 * FilterSheet (0) or a SipFragment (any other value). That choice sets whose userSession builds
 * the headers and receives the response cookies.
 */
package app.portfolio;

import lorvabex.utils.BaseFragment;

import java.util.Map;

import app.forms2.SipFragment;
import app.util2.AppUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

// Request with session headers for FilterSheet (kind 0) or SipFragment.
public final class FragmentRequest extends StringRequest {
    /**
     * 0 requires a FilterSheet, and every other value casts the fragment to SipFragment, so a
     * mismatched pair throws ClassCastException when headers are built or a response arrives.
     */
    public final int kind;
    public final BaseFragment fragment;

    public FragmentRequest(BaseFragment baseFragment, String url, Response.Listener responseListener, Response.ErrorListener errorListener, int kind) {
        super(Request.Method.GET, url, responseListener, errorListener);
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final Map getHeaders() {
        switch (this.kind) {
            case 0:
                return AppUtils.getHeaders(((FilterSheet) this.fragment).userSession);
            default:
                return AppUtils.getHeaders(((SipFragment) this.fragment).userSession);
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (this.kind) {
            case 0:
                FilterSheet filterSheet = (FilterSheet) this.fragment;
                // Cookies are handed to the session before the base class turns the body into a
                // string.
                AppUtils.handleResponseCookies(filterSheet.userSession, networkResponse, filterSheet.baseActivity);
                return super.parseNetworkResponse(networkResponse);
            default:
                SipFragment sipFragment = (SipFragment) this.fragment;
                AppUtils.handleResponseCookies(sipFragment.userSession, networkResponse, sipFragment.baseActivity);
                return super.parseNetworkResponse(networkResponse);
        }
    }
}
