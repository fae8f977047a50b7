package app.order.list;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;

/**
 * When a list request fails, swaps the shimmer for the list and passes the error to the shared
 * Volley handler.
 */
public final class ListErrorListener implements Response.ErrorListener {
    public final OrderListFragment fragment;

    public ListErrorListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError obj) {
        VolleyError error = obj;
        OrderListFragment fragment = this.fragment;
        // The failed page is asked again at the next scroll to the end.
        fragment.isLoading = false;
        if (fragment.currentPage > 1) fragment.currentPage--;
        // Returns early when fragment.isAdded() is false, so no view is touched.
        if (!fragment.isAdded()) return;
        fragment.shimmerLayout.stopShimmer();
        fragment.shimmerLayout.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        AppUtils.handleVolleyError(error, fragment.session, fragment.context, "");
    }
}
