/*
 * Requests the next page of onboarding entries when the user scrolls down to the end of the list.
 * On each downward scroll it stores the layout's child count and item count into the owning
 * fragment. When the end is reached with no load running, it raises currentPage and calls
 * fetchOnboardingPage with the fragment's searchQuery. isLoading is set before the fetch, and
 * while it stays true no further page is requested.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final BrokerPendingOnboardFragment owner;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(BrokerPendingOnboardFragment owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // i2 is the vertical scroll delta, so upward or zero scrolls do nothing.
        if (i2 > 0) {
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            int childCount = linearLayoutManager.getChildCount();
            BrokerPendingOnboardFragment brokerPendingOnboardFragment = this.owner;
            brokerPendingOnboardFragment.lastPage = childCount;
            brokerPendingOnboardFragment.visibleCount = linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // The end is reached when the visible children plus the first visible position reach
            // the total. For example, 10 children shown from position 90 of 100 gives 100.
            if (!brokerPendingOnboardFragment.isLoading && brokerPendingOnboardFragment.lastPage + firstVisibleItemPosition >= brokerPendingOnboardFragment.visibleCount) {
                int i3 = brokerPendingOnboardFragment.currentPage;
                // More is requested only when currentPage equals the item count divided by 100 in
                // integer division. Page 1 with 100 items fetches page 2, while page 2 with 150
                // items (quotient 1) does not.
                if (i3 == ((int) (brokerPendingOnboardFragment.visibleCount / 100))) {
                    brokerPendingOnboardFragment.isLoading = true;
                    int i4 = i3 + 1;
                    brokerPendingOnboardFragment.currentPage = i4;
                    brokerPendingOnboardFragment.fetchOnboardingPage(brokerPendingOnboardFragment.searchQuery, i4, false);
                }
            }
        }
    }
}
