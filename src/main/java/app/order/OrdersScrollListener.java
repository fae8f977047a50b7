/*
 * Pages through my orders as the user scrolls down. A new page is requested once the last loaded
 * row is on screen, no load is running, and the row count divided by ten equals currentPage. It
 * then sets isLoading, bumps currentPage and asks the activity to load that page.
 * OrdersResponseListener clears isLoading when the reply arrives.
 */
package app.order;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.allorderstatus.MyOrdersActivity;

public final class OrdersScrollListener extends RecyclerView.OnScrollListener {

    public final MyOrdersActivity activity;

    public OrdersScrollListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and purely sideways scrolls are ignored.
        if (dy > 0) {
            MyOrdersActivity activity = this.activity;

            activity.visibleItemCount = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            int firstVisible = activity.layoutManager.findFirstVisibleItemPosition();
            if (!activity.isLoading) {
                int i = activity.visibleItemCount;
                // Loads the next page once the end is reached and every loaded page was full.
                if (firstVisible + i >= activity.totalItemCount && activity.currentPage == ((int) (((double) activity.totalItemCount) / 10.0d))) {
                    // Set before the call so further scroll events cannot request the same page
                    // again. For example, with currentPage 2 and 20 rows, (int)(20 / 10.0) is 2,
                    // so page 3 is requested; with 15 rows the quotient is 1 and nothing loads.
                    activity.isLoading = true;
                    activity.loadOrders(activity.currentPage = activity.currentPage + 1);
                }
            }
        }
    }
}
