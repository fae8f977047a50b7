/*
 * Stores on the MFU form the index in bankNames of the tapped bank. A tap that matches no name
 * leaves the earlier index in place.
 */
package app.mandate

import android.view.View
import android.widget.AdapterView
import lorvabex.client.fragments.mandate.MfuMandateFormActivity

class MfuBankItemClickListener(
    private val bankNames: ArrayList<String>,
    private val activity: MfuMandateFormActivity
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val selectedBank = parent.getItemAtPosition(position) as String
        // Duplicate names resolve to the first match.
        for (i in bankNames.indices) {
            if (bankNames[i] == selectedBank) {
                activity.selectedBankIndex = i
                break
            }
        }
    }
}
