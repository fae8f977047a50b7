/*
 * Sends a GET with headers built from a user session and stores response cookies into that session
 * before Volley parses the body as a string. For kind 0 the session comes from
 * UserSession.getInstance on the fragment's context and the activity from requireActivity.
 * Otherwise both come from the ActivityFragment's own userSession and hostActivity fields.
 */
package app.onboarding5;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.reports.ActivityFragment;
import lorvabex.utils.BaseFragment;

import java.util.Map;

/**
 * GET request shared by two fragment types. kind 0 casts to SchemeInvestFragment and any other kind to
 * ActivityFragment, so a mismatched kind fails with ClassCastException.
 */
public final class FragmentHeadersRequest extends StringRequest {
    public final int kind;
    public final BaseFragment fragment;

    /**
     * kind is the last constructor argument and is fixed for the request's life, so it must match
     * the fragment passed alongside it.
     */
    public FragmentHeadersRequest(BaseFragment baseFragment, String url, Response.Listener responseListener, Response.ErrorListener errorListener, int kind) {
        super(0, url, responseListener, errorListener);
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        switch (this.kind) {
            case 0:
                BaseFragment apiService = this.fragment;
                UserSession userSession = UserSession.getInstance(apiService.requireContext());
                // requireContext throws when the SchemeInvestFragment is detached. The
                // ActivityFragment path makes no such check.
                apiService.requireContext();
                return AppUtils.getHeaders(userSession);
            default:
                return AppUtils.getHeaders(((ActivityFragment) this.fragment).userSession);
        }
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        switch (this.kind) {
            case 0:
                BaseFragment apiService = this.fragment;
                AppUtils.handleResponseCookies(UserSession.getInstance(apiService.requireContext()), networkResponse, apiService.requireActivity());
                break;
            default:
                ActivityFragment activityFragment = (ActivityFragment) this.fragment;
                // Unlike kind 0, this path calls no require method, so a detached fragment does
                // not throw while cookies are handled.
                AppUtils.handleResponseCookies(activityFragment.userSession, networkResponse, activityFragment.hostActivity);
                break;
        }
        // Cookies are stored before the body is parsed, for either kind.
        return super.parseNetworkResponse(networkResponse);
    }
}
