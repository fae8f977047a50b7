/*
 * Applies the server's reply to a note deletion. On status 0 the note is removed at the same
 * position from both the fragment's notes and the adapter's items, and then the list, footer or
 * content layout is shown. Any other status shows the server message as a toast.
 */
package app.forms

import android.view.View
import android.widget.Toast
import app.broker.notes.NoteAdapter
import org.json.JSONObject

class NoteDeleteHandler(
    private val fragment: MeetingNotesFragment,
    private val position: Int
) : Function1<JSONObject, Unit> {

    override fun invoke(response: JSONObject) {
        // optInt gives 0 when status is missing, so a reply without a status also counts as
        // success.
        if (response.optInt("status") == 0) {

            (fragment.shimmerBinding.itemList.adapter as NoteAdapter).run {
                // notes and items must line up index for index, because NotesLoadHandler fills
                // items from notes. A position outside either list throws
                // IndexOutOfBoundsException.
                fragment.notes.removeAt(position)
                items.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position,items.size)
            }

            val hasNotes = fragment.notes.isNotEmpty()
            // postFlag receives tab xor 1, which is 0 when myNotes is true and 1 when it is false.
            val tab = if (fragment.myNotes) 1 else 0

            if (hasNotes) {
                fragment.shimmerBinding.itemList.setVisibility(View.VISIBLE)
                fragment.shimmerBinding.contentLayout.setVisibility(View.GONE)
                fragment.shimmerBinding.footerLayout.setVisibility(View.GONE)
                fragment.sharedViewModel.postFlag(tab xor 1,false)

            } else {
                fragment.shimmerBinding.itemList.setVisibility(View.GONE)
                if (fragment.filtersApplied) {
                    fragment.shimmerBinding.contentLayout.setVisibility(View.GONE)
                    fragment.shimmerBinding.footerLayout.setVisibility(View.VISIBLE)
                    fragment.sharedViewModel.postFlag(tab xor 1,true)
                } else {
                    fragment.shimmerBinding.footerLayout.setVisibility(View.GONE)
                    fragment.shimmerBinding.contentLayout.setVisibility(View.VISIBLE)
                }
            }
            // MeetingNotesFragment observes stateData through an ErrorCallback wrapper.
            fragment.sharedViewModel.stateData.setValue(true)
        } else
            Toast.makeText(fragment.requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show()
    }
}
