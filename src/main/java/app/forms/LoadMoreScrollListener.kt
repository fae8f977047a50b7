/*
 * Requests a NoteListFragment's next page once a downward scroll shows the last item. isLoading
 * blocks repeat requests until something clears it, such as SessionExpiryHandler on page 0.
 */
package app.forms

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    private val fragment: NoteListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            fragment.pendingRequest = layoutManager.getItemCount()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            // For example, with 20 items and last visible position 19, 20 <= 20 holds and a load
            // starts.
            if (!fragment.isLoading && fragment.pendingRequest <= lastVisibleItemPosition + 1) {
                fragment.isLoading = true
                fragment.currentPage++
                fragment.fetchNotes()
            }
        }
    }
}
