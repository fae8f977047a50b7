/*
 * Turns a picked list label into the code at the same index of a parallel array and stores it on
 * the fragment.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils

class BrokerItemClickListener(val owner: FatcaDetailsFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selected = parent?.getItemAtPosition(position) as String
        // Searches only the first 13 labels; if none matches, idDocType1 is left unchanged.
        for (i in 0 until 13) {
            if (AppUtils.idProofTypes[i] == selected) {
                owner.idDocType1 = AppUtils.taxStatusCodes[i]
                break
            }
        }
    }
}
