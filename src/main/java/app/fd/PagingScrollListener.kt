/*
 * Loads the next transaction page when the list scrolls down near its end, by setting the
 * fragment's isLoading, advancing currentPage and replaying the stored filters through
 * loadTransactions.
 */
package app.fd

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(val fragment: TransactionListFragment) : RecyclerView.OnScrollListener() {

    // loads the next page when scrolling down close to the end of the list
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItem = layoutManager.itemCount
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            // Fires when the last visible position is within two of the item count, so with 100
            // items position 98 triggers; the isLoading check blocks repeats until it is cleared.
            if (!fragment.isLoading && lastVisibleItem + 2 >= firstVisibleItem) {
                fragment.isLoading = true
                fragment.currentPage++
                fragment.loadTransactions(
                    fragment.fromDate,
                    fragment.toDate,
                    fragment.types,
                    fragment.schemeId,
                    fragment.selectedUser,
                    fragment.applicantUid
                )
            }
        }
    }
}
