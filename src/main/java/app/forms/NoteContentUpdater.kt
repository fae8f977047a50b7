/*
 * Fills a note detail screen with the note's label chips and attachment grid, then swaps the
 * shimmer placeholder for the content. It runs as a Runnable that NoteDetailFragment posts to the
 * main looper with the note's result object, so every view it touches belongs to that fragment's
 * binding. It also installs a new attachmentAdapter on the fragment, which other code in the
 * fragment relies on being set.
 */
package app.forms

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.chip.Chip
import app.R
import app.util2.ApiUrls
import org.json.JSONObject
import app.broker.notes.FileAdapter

class NoteContentUpdater(
    private val note: JSONObject,
    private val fragment: NoteDetailFragment
) : Runnable {
    override fun run() {
        // Loading labels and documents
        val labels = note.optJSONArray("labels")
        val docs = note.optJSONArray("attachments")
        // Old chips go first, so running this again for the same fragment does not repeat labels.
        fragment.binding.labelsGroup.removeAllViews()
        if (labels == null || labels.length() == 0) {
            fragment.binding.labelsLayout.visibility = View.GONE
        } else {
            fragment.binding.labelsLayout.visibility = View.VISIBLE
            for (i in 0 until labels.length()) {
                val v = LayoutInflater.from(fragment.context)
                    .inflate(R.layout.label_tag_layout, null) as Chip
                // Each label entry must be an object; its labelName text is the chip caption.
                v.text = labels.optJSONObject(i).optString("labelName")
                fragment.binding.labelsGroup.addView(v)
            }
        }
        // A new, empty adapter is set on every run, so a note without attachments shows nothing
        // left from an earlier note.
        fragment.attachmentAdapter = FileAdapter().also { it.items = ArrayList<Any?>(); it.host = fragment }
        fragment.binding.attachmentsRecycler.adapter = fragment.attachmentAdapter
        // Span count 2 with horizontal orientation gives two rows that scroll sideways.
        val gridLayoutManager =
            GridLayoutManager(fragment.requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        fragment.binding.attachmentsRecycler.layoutManager = gridLayoutManager
        if (docs == null || docs.length() == 0) {
            fragment.binding.attachmentsLayout.visibility = View.GONE
        } else {
            fragment.binding.attachmentsLayout.visibility = View.VISIBLE
            val list = ArrayList<JSONObject>()
            for (i in 0 until docs.length()) {
                val o = JSONObject()
                val ftpFileName = docs.optJSONObject(i).optString("ftpFileName")
                // The extension is everything from the last dot: "a.b.pdf" gives ".pdf". A name
                // with no dot is kept whole and is typed as an image.
                val fileName = ftpFileName.substring(ftpFileName.lastIndexOf(".").coerceAtLeast(0))
                val type = if (fileName == ".pdf") "pdf" else "image"
                // The url puts the stored ftpFileName under the MeetingNotes path on
                // ApiUrls.baseUrl, the same path downloadAttachment builds.
                o.put(
                    "url",
                    ApiUrls.baseUrl + "logo/MeetingNotes/" + docs.optJSONObject(i)
                        .optString("ftpFileName")
                )
                o.put("type", type)
                o.put("fileName", docs.optJSONObject(i).optString("fileName"))
                // ftpFileName is kept next to the display fileName so the stored name stays
                // available to whoever handles the item.
                o.put("ftpFileName", docs.optJSONObject(i).optString("ftpFileName"))
                list.add(o)
            }
            // Items are swapped in one step and a full refresh is signalled, since the whole list
            // changed.
            fragment.attachmentAdapter.items.clear()
            fragment.attachmentAdapter.items.addAll(list)
            fragment.attachmentAdapter.notifyDataSetChanged()
        }
        // Reached from both the empty and filled branches, so the placeholder ends once labels and
        // attachments are handled.
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.progressBar.stopShimmer()
        fragment.binding.contentLayout.visibility = View.VISIBLE
    }
}
