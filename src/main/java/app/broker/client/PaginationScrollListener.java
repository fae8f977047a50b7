/*
 * Works only on downward scrolls, and only while fragment.initialized is false, which is the flag
 * marking a page request in flight. It copies the child and item counts from
 * fragment.layoutManager into the fragment's fields, and a missing layout manager counts as 0. It
 * then asks the fragment to search the next page with the current query.
 */
package app.broker.client;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

// Loads the next page once the end of the loaded items is scrolled into view.
public final class PaginationScrollListener extends OnScrollListener {
	public final ClientSearchFragment fragment;
	
	public PaginationScrollListener(ClientSearchFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onScrolled(RecyclerView rv, int dx, int dy) {
		if (dy > 0) {
			if (!fragment.initialized) {
				LinearLayoutManager layoutManager = fragment.layoutManager;
				fragment.visibleItemCount = layoutManager != null ? layoutManager.getChildCount() : 0;
				layoutManager = fragment.layoutManager;
				fragment.totalItemCount = layoutManager != null ? layoutManager.getItemCount() : 0;
				LinearLayoutManager firstVisibleManager = fragment.layoutManager;
				int firstVisiblePosition = firstVisibleManager != null ? firstVisibleManager.findFirstVisibleItemPosition() : 0;
				if (!fragment.initialized) {
					int lastSeen = firstVisiblePosition + fragment.visibleItemCount;
					int itemCount = fragment.totalItemCount;
					// A page is requested only if the last visible position reaches the item count
					// and currentPage equals itemCount / pageSize with the fraction cut off. With
					// pageSize 20, 40 items and page 2, page 3 is asked for. With 45 items and
					// page 3, 45 / 20 gives 2, so a short last page stops further requests.
					if (lastSeen >= itemCount && fragment.currentPage == (int)((double)itemCount / fragment.pageSize)) {
						// The flag is set before the search starts, so further scroll events do
						// not request the same page again; LoadingStateCallback clears it when
						// loading ends.
						fragment.initialized = true;
						lastSeen = fragment.currentPage + 1;
						fragment.currentPage = lastSeen;
						fragment.search(lastSeen, fragment.searchQuery);
					}
				}
			}
		}
		
	}
}
