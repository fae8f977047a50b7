/*
 * Volley error listener for an InvestProfileListFragment. It clears the fragment's isLoading flag
 * and hides the shimmer and the progress indicator. Then, only while the fragment is added, it
 * hands the error and the user session to AppUtils.handleVolleyError with an empty last argument.
 */
package app.onboarding4;

import app.databinding.HeaderShimmerBinding;
import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Stops the loading state of the pending onboarding list and passes the
 * error to AppUtils.
 */
public final class PendingListErrorListener implements Response.ErrorListener {
    public final InvestProfileListFragment owner;

    public PendingListErrorListener(InvestProfileListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        owner.isLoading = false;
        ((HeaderShimmerBinding) owner.getBinding()).shimmerLayout.stopShimmer();
        ((HeaderShimmerBinding) owner.getBinding()).shimmerLayout.setVisibility(android.view.View.GONE);
        ((HeaderShimmerBinding) owner.getBinding()).progressIndicator.setVisibility(android.view.View.GONE);
        VolleyError volleyError = error;
        app.util2.UserSession userSession = owner.userSession;
        // The check guards requireActivity, which throws when the fragment has no activity.
        if (owner.isAdded()) {
            AppUtils.handleVolleyError(volleyError, userSession, owner.requireActivity(), "");
        }
    }
}
