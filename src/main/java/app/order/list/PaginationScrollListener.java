package app.order.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts loading the next page when the user scrolls down to the end of the list and no load is
 * already running.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final OrderListFragment fragment;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(OrderListFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll (positive dy) can reach the end, so upward and horizontal scrolls
        // are ignored.
        if (dy > 0) {
            LinearLayoutManager layoutManager = this.layoutManager;
            fragment.firstVisibleItem = layoutManager.getChildCount();
            fragment.totalItemCount = layoutManager.getItemCount();
            int i = layoutManager.findFirstVisibleItemPosition();

            boolean isLoading = fragment.isLoading;
            if (!isLoading) {
                // pages hold 20 items; load the next one once the end of the list is reached
                int total = (int) ((double) fragment.totalItemCount / 20);
                int currentPage = fragment.currentPage;
                // Loads only while the current page equals the full-page count. After a short page
                // (45 rows on page 3, where 3 != 2) no further load starts.
                if ((i + fragment.firstVisibleItem) >= fragment.totalItemCount && currentPage == total) {
                    // Set before loadPage so later scroll events cannot start a duplicate request;
                    // ListSuccessListener and ListErrorListener clear it.
                    fragment.isLoading = true;
                    fragment.currentPage = currentPage + 1;
                    fragment.loadPage(fragment.currentPage);
                }
            }
        }
    }
}
