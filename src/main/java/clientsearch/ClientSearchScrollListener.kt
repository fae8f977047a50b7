/*
 * Drives paging of the sheet's client list from scroll events. Only downward scrolls (dy > 0) are
 * checked, and no request is made while the sheet's isLoading is set.
 */
package clientsearch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ClientSearchScrollListener(private val sheet: ClientSearchSheet) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val totalItemCount = recyclerView.layoutManager!!.itemCount
            val lastVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // Request the next page when the list is within five items of its end
            if (!sheet.isLoading && totalItemCount - 1 - lastVisibleItemPosition <= 5) {
                // Example: with 40 items and row 34 last visible, 40 - 1 - 34 = 5, so currentPage
                // goes from 1 to 2 before page 2 is requested.
                sheet.loadClients(++sheet.currentPage, sheet.searchType)
            }
        }
    }
}
