/*
 * Drives paged loading for the SearchFragment's list. On each downward scroll it refreshes the
 * fragment's visible and total item counts. When the last item is on screen, no load is running
 * and the loaded count fills the current page, it asks for the next page.
 */
package app.callbacks2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final SearchFragment presenter;

    public InfiniteScrollListener(SearchFragment searchFragment) {
        this.presenter = searchFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward scrolls and layout-only calls with dy of 0 are ignored.
        if (dy > 0) {
            SearchFragment searchFragment = this.presenter;
            RecyclerView.LayoutManager layoutManager = searchFragment.layoutManager;
            Intrinsics.checkNotNull(layoutManager);
            searchFragment.visibleItemCount = layoutManager.getChildCount();
            RecyclerView.LayoutManager layoutManager2 = searchFragment.layoutManager;
            Intrinsics.checkNotNull(layoutManager2);
            searchFragment.totalItemCount = layoutManager2.getItemCount();
            LinearLayoutManager linearLayoutManager = searchFragment.layoutManager;
            Intrinsics.checkNotNull(linearLayoutManager);
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            // isLoading is set to true below and never cleared here, so while it stays true no
            // further page is requested.
            if (!searchFragment.isLoading) {
                int lastVisibleCount = searchFragment.visibleItemCount + firstVisiblePosition;
                int totalCount = searchFragment.totalItemCount;
                // With 10 children shown from position 40 out of 50 items, 10 + 40 = 50 is not
                // less than 50, so the end has been reached.
                if (lastVisibleCount < totalCount) {
                    return;
                }
                // pages hold 50 items; only request the next one when the current page is full
                int page = searchFragment.currentPage;
                // With 100 items and page 2, 100 / 50 = 2 and page 3 is fetched. With 120 items
                // after page 3 loaded, 120 / 50 = 2 differs from 3, so paging stops.
                if (page == ((int) (totalCount / 50))) {
                    // The flag is raised before the fetch, so scroll events that arrive during the
                    // load request nothing.
                    searchFragment.isLoading = true;
                    int nextPage = page + 1;
                    searchFragment.currentPage = nextPage;
                    searchFragment.fetchPage(nextPage);
                }
            }
        }
    }
}
