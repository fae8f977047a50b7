/*
 * Drives paging for the orders list. On each downward scroll it records the visible and total item
 * counts on the activity. When the last item is in view and the loaded count fills whole pages of
 * 50 up to the current page, it marks loading and asks the activity for the next page.
 */
package app.order;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InvestOrderScrollListener extends RecyclerView.OnScrollListener {
    public final BseNseInvestOrderActivity activity;

    public InvestOrderScrollListener(BseNseInvestOrderActivity bseNseInvestOrderActivity) {
        this.activity = bseNseInvestOrderActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward scrolls and horizontal-only scrolls (dy <= 0) never trigger a load.
        if (dy > 0) {
            BseNseInvestOrderActivity bseNseInvestOrderActivity = this.activity;
            RecyclerView.LayoutManager layoutManager = bseNseInvestOrderActivity.layoutManager;
            Intrinsics.checkNotNull(layoutManager);
            // Here tabIndex holds the number of visible child rows, and pageCount holds the total
            // items in the adapter.
            bseNseInvestOrderActivity.tabIndex = layoutManager.getChildCount();
            RecyclerView.LayoutManager layoutManager2 = bseNseInvestOrderActivity.layoutManager;
            Intrinsics.checkNotNull(layoutManager2);
            bseNseInvestOrderActivity.pageCount = layoutManager2.getItemCount();
            LinearLayoutManager linearLayoutManager = bseNseInvestOrderActivity.layoutManager;
            Intrinsics.checkNotNull(linearLayoutManager);
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            // Load the next page of 50 once the end of the list is reached.
            if (!bseNseInvestOrderActivity.isLoading && bseNseInvestOrderActivity.tabIndex + firstVisible >= bseNseInvestOrderActivity.pageCount) {
                int page = bseNseInvestOrderActivity.currentPage;
                double total = (double) bseNseInvestOrderActivity.pageCount;
                double pageSize = (double) 50;
                // Example: currentPage 1 with 50 items gives 50/50 = 1, which matches, so page 2
                // is requested. currentPage 2 with 90 items gives (int) 1.8 = 1, which differs, so
                // no further page is requested.
                if (page == ((int) (total / pageSize))) {
                    // Set before loadOrders, so later scroll events skip loading while it stays
                    // true.
                    bseNseInvestOrderActivity.isLoading = true;
                    int nextPage = page + 1;
                    bseNseInvestOrderActivity.currentPage = nextPage;
                    bseNseInvestOrderActivity.loadOrders(nextPage);
                }
            }
        }
    }
}
