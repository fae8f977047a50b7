package app.order;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;

/**
 * Scroll listener that pages more orders into the activity's list as the user scrolls down.
 */
public final class InvestOrderScrollListener extends x1.o0_2 {
    public final BseNseInvestOrderActivity activity;

    public InvestOrderScrollListener(BseNseInvestOrderActivity bseNseInvestOrderActivity) {
        this.activity = bseNseInvestOrderActivity;
    }

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        E8.n_2.e(recyclerView, "recyclerView");
        // Only downward scrolls (positive dy) can start a load. Upward or zero scrolls do nothing.
        if (dy > 0) {
            BseNseInvestOrderActivity bseNseInvestOrderActivity = this.activity;
            x1.k0_2 layoutManager = bseNseInvestOrderActivity.layoutManager;
            E8.n_2.b(layoutManager);
            bseNseInvestOrderActivity.tabIndex = layoutManager.v();
            x1.k0_2 layoutManager2 = bseNseInvestOrderActivity.layoutManager;
            E8.n_2.b(layoutManager2);
            bseNseInvestOrderActivity.pageCount = layoutManager2.B();
            LinearLayoutManager linearLayoutManager = bseNseInvestOrderActivity.layoutManager;
            E8.n_2.b(linearLayoutManager);
            int firstVisible = linearLayoutManager.N0();
            // Load the next page of 50 once the end of the list is reached.
            if (!bseNseInvestOrderActivity.isLoading && bseNseInvestOrderActivity.tabIndex + firstVisible >= bseNseInvestOrderActivity.pageCount) {
                int page = bseNseInvestOrderActivity.currentPage;
                double total = (double) bseNseInvestOrderActivity.pageCount;
                double pageSize = (double) 50;
                // A page is requested only when currentPage equals pageCount divided by 50,
                // rounded down. For example, 100 rows at page 2 loads page 3. A short last page of
                // 20 gives 120 rows, and 120 / 50 = 2 does not match page 3, so loading stops.
                if (page == ((int) (total / pageSize))) {
                    // isLoading is set before the request, so later scroll events start no second
                    // load while it stays true.
                    bseNseInvestOrderActivity.isLoading = true;
                    int nextPage = page + 1;
                    bseNseInvestOrderActivity.currentPage = nextPage;
                    bseNseInvestOrderActivity.loadOrders(nextPage);
                }
            }
        }
    }
}
