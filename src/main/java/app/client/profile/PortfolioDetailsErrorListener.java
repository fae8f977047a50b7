package app.client.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * The net gain could not be loaded: the error goes through the app's usual handling.
 */
public final class PortfolioDetailsErrorListener implements Response.ErrorListener {
    public final HomeFragment fragment;

    public PortfolioDetailsErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (!fragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(error, UserSession.getInstance(fragment.requireContext()), fragment.requireContext(), "");
    }
}
