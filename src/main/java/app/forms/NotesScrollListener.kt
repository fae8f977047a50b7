/*
 * Loads the next page of meeting notes on a downward scroll, using the filters loadNotes stored.
 * It loads only when the last loaded row is on screen and every page so far came back full.
 * loading blocks repeat requests until NotesLoadHandler clears it.
 */
package app.forms

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NotesScrollListener(
    private val fragment: MeetingNotesFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {

        if (dy > 0) {
            val layoutManager =
                recyclerView.layoutManager as LinearLayoutManager

            val totalItemCount =
                layoutManager.getItemCount()

            val lastOftenVisibleItemPosition =
                layoutManager.getChildCount()

            val numOfItems =
                layoutManager.findFirstVisibleItemPosition()

            // childCount plus the first visible position reaching the item count means the end is
            // visible. With pageSize 20 and 40 items, currentPage 2 equals 40/20, so page 3 is
            // requested. After a short page of 15 items, 35/20 = 1 no longer matches currentPage,
            // and loading stops.
            if (!fragment.loading &&
                lastOftenVisibleItemPosition + numOfItems >= totalItemCount &&
                fragment.currentPage == (totalItemCount / fragment.pageSize).toInt()
            ) {
                fragment.loading = true
                fragment.currentPage++

                fragment.loadNotes(
                    createdBy = fragment.createdBy,
                    clientName = fragment.clientName,
                    labelName = fragment.labelName,
                    fromDate = fragment.fromDate,
                    toDate = fragment.toDate,
                    content = fragment.content,
                    uid = fragment.uid,
                    levelNo = fragment.levelNo,
                    page = fragment.currentPage
                )
            }
        }
    }
}
