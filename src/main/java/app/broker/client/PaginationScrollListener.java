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
		// Only downward scrolls are checked; initialized blocks further requests until the load
		// finishes.
		if (dy > 0) {
			ClientSearchFragment this$0 = this.fragment;
			if (!this$0.initialized) {
				LinearLayoutManager layoutManager = this$0.layoutManager;
				this$0.visibleItemCount = layoutManager != null ? layoutManager.getChildCount() : 0;
				layoutManager = this$0.layoutManager;
				this$0.pastVisibleItem = layoutManager != null ? layoutManager.getItemCount() : 0;
				LinearLayoutManager firstVisibleManager = this$0.layoutManager;
				// This is the first visible position, while pastVisibleItem holds the total item
				// count.
				int totalItemCount = firstVisibleManager != null ? firstVisibleManager.findFirstVisibleItemPosition() : 0;
				if (!this$0.initialized) {
					int lastSeen = totalItemCount + this$0.visibleItemCount;
					int itemCount = this$0.pastVisibleItem;
					// Pages stop once one comes back short: after pages of 20, 20 and 5 (45 items,
					// currentPage 3), 45/20 truncates to 2.
					if (lastSeen >= itemCount && this$0.currentPage == (int)((double)itemCount / this$0.pageSize)) {
						this$0.initialized = true;
						lastSeen = this$0.currentPage + 1;
						this$0.currentPage = lastSeen;
						this$0.search(lastSeen, this$0.searchQuery);
					}
				}
			}
		}
		
	}
}
