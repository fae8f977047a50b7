/*
 * Does the same label-to-code lookup over the parallel AppUtils arrays and stores the result as
 * the fragment's second ID document type.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils

class SegmentItemClickListener(val owner: FatcaDetailsFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selected = parent?.getItemAtPosition(position) as String
        for (i in 0 until 13) {
            if (AppUtils.idProofTypes[i] == selected) {
                // If none of the first 13 labels matches, idDocType2 is left unchanged.
                owner.idDocType2 = AppUtils.taxStatusCodes[i]
                break
            }
        }
    }
}
