/*
 * Requests the next page of clients once a downward scroll reaches the list's end, sharing page,
 * loading and search text with the fragment.
 */
package app.broker.kyc

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerPagingListener(private val fragment: KycClientsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) { // Only check on scroll down
            val lm = recyclerView.layoutManager as LinearLayoutManager
            val totalItemCount = lm.itemCount
            val visibleItemCount = lm.childCount
            val firstVisibleItem = lm.findFirstVisibleItemPosition()

            if (!fragment.loading && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
                val pageNo: Int = fragment.page
                val no_OfClientAvaialable = totalItemCount
                // Loads only when the item count fills every fetched page: 40 items on page 2
                // gives 40/20 = 2, so page 3 is requested; 35 items gives 1, so nothing loads.
                if (pageNo == (no_OfClientAvaialable.toDouble() / 20).toInt()) {
                     // Blocks repeat triggers from later scroll events; this listener never clears
                     // it.
                     fragment.loading = true
                     fragment.page = fragment.page + 1
                     fragment.loadClients(fragment.page, 20, fragment.searchText)
                }
            }
        }
    }
}
