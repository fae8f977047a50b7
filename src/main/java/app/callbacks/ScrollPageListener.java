/*
 * Requests the next page of a PagedListFragment while the user scrolls down its RecyclerView,
 * sharing the loading flag and currentPage with the fragment and PageResponseListener.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollPageListener extends RecyclerView.OnScrollListener {
    public final PagedListFragment owner;

    public ScrollPageListener(PagedListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        PagedListFragment owner = this.owner;
        owner.firstVisibleItem = owner.layoutManager.getChildCount();
        owner.totalItemCount = owner.layoutManager.getItemCount();
        int visibleItemCount = owner.layoutManager.findFirstVisibleItemPosition();
        // Load the next page of 100 items once the end of the list is reached
        if (!owner.loading && owner.firstVisibleItem + visibleItemCount >= owner.totalItemCount && this.owner.currentPage == ((int) (owner.totalItemCount / 100.0))) {
            this.owner.loading = true;
            int pageToLoad = this.owner.currentPage + 1;
            this.owner.currentPage = pageToLoad;
            this.owner.loadPage(pageToLoad);
        }
    }
}
