package app.transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity

class FolioSelectListener2(
    private val activity: MfuTransactionActivity,
    private val folioNames: ArrayList<String>
) : AdapterView.OnItemClickListener {

    /**
     * Maps the tapped text back to its position in folioNames. If no entry matches, arnIndex keeps
     * whatever value it had before.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // 1. Get the raw string that is selected
        val selectedRawString = parent.getItemAtPosition(position) as String

        // 2. Search the folio list to find the matching string and its index
        for (index in folioNames.indices) {
            // Exact string match, and the first hit wins, so duplicate folio names always resolve
            // to the earliest index.
            if (folioNames[index] == selectedRawString) {
                // 3. Remember the index of the selected folio
                activity.arnIndex = index

                // The loop can be stopped once the correct item is found
                break
            }
        }
    }
}
