/*
 * A click listener that turns the chosen ID-proof label into its matching code on
 * FatcaDetailsFragment.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils

class ItemCodeClickListener(
    private val fragment: FatcaDetailsFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val selectedItem = parent.getItemAtPosition(position) as String
        // Scans indices 0 to 12 inclusive of two parallel arrays, so both need at least 13
        // entries. The first equal label wins, and no match leaves idDocType3 unchanged.
        for (i in 0..12) {
            if (AppUtils.idProofTypes[i] == selectedItem) {
                fragment.idDocType3 = AppUtils.taxStatusCodes[i]
                break
            }
        }
    }
}
