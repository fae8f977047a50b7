package app.broker.form

import androidx.recyclerview.widget.RecyclerView

/**
 * Asks its screen for the next page as the list nears its end. The screen says where the list
 * stands and loads the page.
 */
abstract class ScrollPaginationListener : RecyclerView.OnScrollListener() {

    abstract fun getFullyVisibleItemPosition(): Int

    abstract fun getTotalItemCount(): Int

    /**
     * Null when the screen does not know whether more pages exist.
     */
    abstract fun isLastPage(): Boolean?

    abstract fun isLoading(): Boolean

    abstract fun setLoading(loading: Boolean)

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
        // While loading is true, no further page is requested. It stays true until the screen
        // clears it.
        if (!isLoading() && isLastPage() != true) {
            // The next page loads when totalItems is at most lastVisible + 5. For example, 20
            // items with lastVisible 15 triggers a load.
            if (getTotalItemCount() <= getFullyVisibleItemPosition() + 5) {
                setLoading(true)
                loadMoreItems()
            }
        }
    }
}
