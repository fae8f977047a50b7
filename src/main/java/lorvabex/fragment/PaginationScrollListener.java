/*
 * Loads the next report page as the list is scrolled to its end. It works through state shared
 * with DividendReportFragment: isLoading, currentPage, the item counts and layoutManager.
 */
package lorvabex.fragment;

import androidx.recyclerview.widget.RecyclerView;

import recycler.HomeController;

public final class PaginationScrollListener extends HomeController {
    public final DividendReportFragment fragment;

    public PaginationScrollListener(final DividendReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Only downward scrolls (positive dy) can trigger a load.
        if (dy > 0) {
            final DividendReportFragment fragment = this.fragment;
            fragment.visibleItemCount = fragment.layoutManager.getChildCount();
            fragment.totalItemCount = fragment.layoutManager.getItemCount();
            final int firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();
            if (!fragment.isLoading) {
                // With 15 items, 10 visible and the first at position 5, 15 >= 15 means the last
                // item is showing.
                final int lastVisibleCount = fragment.visibleItemCount + firstVisibleItem;
                final int totalItemCount = fragment.totalItemCount;
                if (lastVisibleCount >= totalItemCount) {
                    // With 30 items and currentPage 2, 30 / 15.0 is 2, so page 3 is requested;
                    // with 25 items it truncates to 1, no match, and nothing loads.
                    final int page = fragment.currentPage;
                    // pages hold 15 items; only load more when the current page was full
                    if (page == (int) (totalItemCount / 15.0)) {
                        // isLoading is set before the request so further scrolls do nothing until
                        // SummaryResponseListener clears it.
                        fragment.isLoading = true;
                        fragment.loadReport(fragment.currentPage = page + 1, fragment.selectedType);
                    }
                }
            }
        }
    }
}
