/*
 * Drives page-by-page loading for a RecyclerView. On each downward scroll it writes the layout
 * manager's child and item counts into the activity. When the end of the list is reached and no
 * load is running, it sets isLoading, advances currentPage and calls loadPage. The activity owns
 * isLoading, currentPage and the items list, and nothing here clears isLoading, so no further page
 * is requested until it becomes false again.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final BrokerBse_ProfileBrokerActivity activity;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = brokerBse_ProfileBrokerActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward scrolls and zero-distance scrolls are ignored.
        if (dy > 0) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity = this.activity;
            // firstVisibleItem receives the count of attached children, not a position. The test
            // below adds it to the first visible position.
            brokerBse_ProfileBrokerActivity.firstVisibleItem = linearLayoutManager.getChildCount();
            brokerBse_ProfileBrokerActivity.totalItemCount = linearLayoutManager.getItemCount();
            int visiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            // For example, with 5 children, first visible position 15 and 20 items, 5 + 15 = 20 ≥
            // 20, so the end is reached.
            if (!brokerBse_ProfileBrokerActivity.isLoading && brokerBse_ProfileBrokerActivity.firstVisibleItem + visiblePosition >= brokerBse_ProfileBrokerActivity.totalItemCount) {
                // Pages hold 20 items; only load the next page once the current one is full.
                if (brokerBse_ProfileBrokerActivity.currentPage == ((int) ((double) brokerBse_ProfileBrokerActivity.totalItemCount / 20))) {
                    // For example, 40 items give 40 / 20 = 2, so only currentPage 2 loads page 3.
                    // After that, the quotient must reach 3 before the next load.
                    brokerBse_ProfileBrokerActivity.isLoading = true;
                    int nextPage = brokerBse_ProfileBrokerActivity.currentPage + 1;
                    brokerBse_ProfileBrokerActivity.currentPage = nextPage;
                    brokerBse_ProfileBrokerActivity.loadPage(brokerBse_ProfileBrokerActivity.items, nextPage, false);
                }
            }
        }
    }
}
