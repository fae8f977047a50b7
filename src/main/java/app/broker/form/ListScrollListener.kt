package app.broker.form

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ListScrollListener(f: TransactionMapFragment) : RecyclerView.OnScrollListener() {

    val f: TransactionMapFragment = f

    private var requestedAtCount = -1
    private var requestedPage = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only a downward scroll (dy > 0) can request a new page.
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val totalItems = layoutManager.itemCount
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            // Loads when at most 5 items follow the last visible one. For example, 30 items with
            // lastVisible 24 leaves 5, so a load starts.
            // One request a page: another only once the list grew or a new search began at page 1.
            if (totalItems - (lastVisible + 1) <= 5 && (totalItems != requestedAtCount || f.currentPage != requestedPage))
            {
                requestedAtCount = totalItems
                f.currentPage++
                requestedPage = f.currentPage
                f.searchSchemes(f.schemeName.toString(), f.currentPage)
            }
        }
    }
}
