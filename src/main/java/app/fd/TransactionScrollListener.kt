/*
 * Requests the next page of TransactionListFragment2's list when the user scrolls down near its
 * end, reusing the fragment's kept filters. It sets the fragment's isLoading flag first, so no
 * further page is requested until that flag is cleared.
 */
package app.fd

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TransactionScrollListener(private val fragment: TransactionListFragment2) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val total = layoutManager.itemCount
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            // With 100 rows loaded, reaching position 98 gives 98 + 2 >= 100 and loads the next
            // page; upward scrolls never trigger a load.
            if (!fragment.isLoading && lastVisible + 2 >= total) {
                fragment.isLoading = true
                fragment.page++
                fragment.fetchTransactions(
                    fragment.filterType,
                    fragment.fromDate,
                    fragment.toDate,
                    fragment.fixedSubAssetId,
                    fragment.selectedUser
                )
            }
        }
    }
}
