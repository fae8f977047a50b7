/*
 * Starts loading the next order page as the user scrolls down the fragment's list. On each
 * downward scroll it stores the visible and total item counts on the fragment. When the end of the
 * list is in view and no load is pending, it sets loading, advances currentPage and calls
 * loadPage. OrderListListener clears loading again when the page reply arrives, which lets later
 * scrolls continue.
 */
package app.orders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final OrdersFragment owner;

    public PagingScrollListener(OrdersFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only downward scrolls (dy > 0) are considered; upward scrolls never load.
        if (dy > 0) {
            OrdersFragment ordersFragment = owner;
            RecyclerView.LayoutManager layoutManager = ordersFragment.layoutManager;
            Intrinsics.checkNotNull(layoutManager);
            ordersFragment.visibleCount = layoutManager.getChildCount();
            RecyclerView.LayoutManager layoutManager2 = ordersFragment.layoutManager;
            Intrinsics.checkNotNull(layoutManager2);
            ordersFragment.totalCount = layoutManager2.getItemCount();
            LinearLayoutManager linearLayoutManager = ordersFragment.layoutManager;
            Intrinsics.checkNotNull(linearLayoutManager);
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // The end counts as reached when the visible count plus the first visible position
            // covers every item, e.g. 8 + 42 >= 50.
            if (!ordersFragment.loading && ordersFragment.visibleCount + findFirstVisibleItemPosition >= ordersFragment.totalCount) {
                int currentPage = ordersFragment.currentPage;
                // A page is requested only when the rows fill exactly currentPage pages of 50.
                // With currentPage 2 and 100 rows, page 3 loads; with 87 rows, 87 / 50 = 1 is not
                // 2, so nothing more is requested.
                int fullPages = (int) (ordersFragment.totalCount / 50);
                if (currentPage == fullPages) {
                    ordersFragment.loading = true;
                    int nextPage = currentPage + 1;
                    ordersFragment.currentPage = nextPage;
                    ordersFragment.loadPage(nextPage);
                }
            }
        }
    }
}
