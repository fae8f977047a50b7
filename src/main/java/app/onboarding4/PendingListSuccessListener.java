/*
 * Volley success listener for an InvestProfileListFragment's pending list request. It always
 * clears isLoading and hides the shimmer and progress first, then parses the string body. With
 * status 0 and a result object, it records totalNoRows as resultCount and calls populateList with
 * the refresh flag given at construction. With any other status, it shows the empty layout, hides
 * the list activity's back icon and offers a retry snackbar with the server message. A body that
 * is not valid JSON is dropped with no UI change beyond the loading reset.
 */
package app.onboarding4;

import app.databinding.HeaderShimmerBinding;
import app.util2.AppUtils;

import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;
import com.android.volley.Response;

/**
 * Handles the pending onboarding list response: fills the list on
 * success, otherwise shows the server message.
 */
public final class PendingListSuccessListener implements Response.Listener {
    public final InvestProfileListFragment owner;
    /**
     * Only forwarded to populateList.
     */
    public final boolean refresh;

    public PendingListSuccessListener(InvestProfileListFragment owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public final void onResponse(Object response) {
        boolean refresh = this.refresh;
        String body = (String) response;
        InvestProfileListFragment investProfileListFragment = owner;
        investProfileListFragment.isLoading = false;
        ((HeaderShimmerBinding) investProfileListFragment.getBinding()).shimmerLayout.stopShimmer();
        ((HeaderShimmerBinding) investProfileListFragment.getBinding()).shimmerLayout.setVisibility(android.view.View.GONE);
        ((HeaderShimmerBinding) investProfileListFragment.getBinding()).progressIndicator.setVisibility(android.view.View.GONE);
        try {
            org.json.JSONObject json = new org.json.JSONObject(body);
            // A missing or non-numeric status counts as 0 under optInt, so such a body follows the
            // success path.
            if (json.optInt("status") == 0) {
                org.json.JSONObject result = json.optJSONObject("result");
                // Status 0 without a result object leaves the list and the empty layout untouched.
                if (result != null) {
                    // totalNoRows defaults to 0 when absent.
                    investProfileListFragment.resultCount = result.optInt("totalNoRows");
                    investProfileListFragment.populateList(result, refresh);
                }
            } else {
                ((HeaderShimmerBinding) investProfileListFragment.getBinding()).header.emptyLayout.setVisibility(android.view.View.VISIBLE);
                BrokerMfuPendingOnboardListActivity brokerMfuPendingOnboardListActivity = investProfileListFragment.listActivity;
                brokerMfuPendingOnboardListActivity.binding.backIcon.setVisibility(android.view.View.GONE);
                // This loading reset repeats the one above, and both leave the same state.
                investProfileListFragment.isLoading = false;
                ((HeaderShimmerBinding) investProfileListFragment.getBinding()).shimmerLayout.stopShimmer();
                ((HeaderShimmerBinding) investProfileListFragment.getBinding()).shimmerLayout.setVisibility(android.view.View.GONE);
                ((HeaderShimmerBinding) investProfileListFragment.getBinding()).progressIndicator.setVisibility(android.view.View.GONE);
                androidx.recyclerview.widget.RecyclerView recyclerView = ((HeaderShimmerBinding) investProfileListFragment.getBinding()).rvOnBoardBseProfile;
                String message = json.optString("message");
                AppUtils.showRetrySnackbar(recyclerView, message, investProfileListFragment.requireActivity());
            }
        } catch (org.json.JSONException e) {
        }
    }
}
