/*
 * Handles a tap in a dropdown list. It hides titleText4 and stores as idDocType1 the
 * taxStatusCodes entry at the index where idProofTypes holds the tapped label.
 */
package app.onboarding5

import app.util2.AppUtils

class IndustryClickListener(
    private val host: FatcaDetailsFragment
) : android.widget.AdapterView.OnItemClickListener {
    override fun onItemClick(parent: android.widget.AdapterView<*>, view: android.view.View?, position: Int, id: Long) {
        with(host.binding) { this.titleText4.visibility = android.view.View.INVISIBLE }
        val selected = parent.getItemAtPosition(position) as String
        // Only the first 13 entries of both arrays are scanned. A label outside them leaves
        // idDocType1 unchanged.
        for (i in 0 until 13) {
            if (AppUtils.idProofTypes[i] == selected) {
                host.idDocType1 = AppUtils.taxStatusCodes[i]
                break
            }
        }
    }
}
