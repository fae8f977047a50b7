/*
 * Handles one page of notes for MeetingNotesFragment. It clears the loading flag and hides the
 * shimmer, then parses the data array. Page 1 replaces the notes and later pages append to them.
 * After that it picks the visible layout and fills the adapter, creating the adapter on first use.
 * A reply that cannot be parsed, or has a non-zero status, returns before the notes change.
 */
package app.forms

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.broker.notes.NoteAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NotesLoadHandler(
    private val fragment: MeetingNotesFragment,
    private val page: Int
) : Function1<String, Unit> {

    override fun invoke(response: String) {

        // The flag is cleared before parsing, so even a rejected or malformed reply lets
        // NotesScrollListener request again.
        fragment.loading = false

        fragment.shimmerBinding.shimmerView.setVisibility(View.GONE)
        fragment.shimmerBinding.shimmerView.stopShimmer()

        val data: JSONArray? = try {
            val json = JSONObject(response)
            if (json.optInt("status") != 0) return
            // A missing result or data gives an empty array, so data is never null below.
            json.optJSONObject("result")?.optJSONArray("data") ?: JSONArray()

        } catch (e: JSONException) {
            return
        }

        try {

            // For example, page 1 with 20 notes followed by page 2 with 20 notes leaves 40.
            if (page == 1)
                fragment.notes.clear()

            fragment.shimmerBinding.footerLayout.setVisibility(View.GONE)
            for (i in 0 until data!!.length())
                fragment.notes.add(data.optJSONObject(i))

        } catch (e: JSONException) {
            return
        }

        val hasNotes = fragment.notes.isNotEmpty()
        val tab = if (fragment.myNotes) 1 else 0

        try {
            // The same layout rule as NoteDeleteHandler applies: the list when notes exist, the
            // footer when the list is empty under filters, and the content layout when it is empty
            // without filters.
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
            // The adapter is created once, with the fragment as listener, and the layout manager
            // is set only while the fragment is added. Later responses copy the whole notes list
            // into the existing adapter.
            if (fragment.shimmerBinding.itemList.adapter == null) {
                fragment.shimmerBinding.itemList.adapter =
                    NoteAdapter(fragment.brokerActivity!!, fragment.myNotes).apply {
                        listener = fragment
                        items.clear()
                        items.addAll(fragment.notes)
                        notifyDataSetChanged()
                    }
                if (fragment.isAdded())
                    fragment.shimmerBinding.itemList.setLayoutManager(
                        LinearLayoutManager(fragment.requireContext())
                    )
            } else
                (fragment.shimmerBinding.itemList.adapter as NoteAdapter).apply {
                    items.clear()
                    items.addAll(fragment.notes)
                    notifyDataSetChanged()
                }

        } catch (e: JSONException) {
        }
    }
}
