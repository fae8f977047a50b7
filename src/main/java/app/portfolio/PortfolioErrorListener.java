package app.portfolio;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;

/**
 * A portfolio request failed: the loaders give way to the empty view and the error goes through
 * the app's usual handling (session expiry, no network, server message).
 */
public final class PortfolioErrorListener implements Response.ErrorListener {
    public final PortfolioFragment fragment;

    public PortfolioErrorListener(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (!fragment.isActive()) {
            return;
        }
        fragment.loading = false;
        fragment.loadingView.stopShimmer();
        fragment.loadingView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
        AppUtils.handleVolleyError(error, fragment.session, fragment.context, "");
    }
}
