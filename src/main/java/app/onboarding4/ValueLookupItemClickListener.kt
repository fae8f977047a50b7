/*
 * Maps the ID proof name picked in a dropdown to its code. It scans the first ten entries of
 * AppUtils.idProofTypeNames and stores the matching idProofCodes entry in
 * KraDetailsFragment.idDocType3.
 */
package app.onboarding4

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils

class ValueLookupItemClickListener(
    private val fragment: KraDetailsFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {

        val selected = parent.getItemAtPosition(position) as String

        // The first match wins; when no name matches, idDocType3 keeps its previous value.
        for (i in 0 until 10) {
            if (AppUtils.idProofTypeNames[i] == selected) {
                fragment.idDocType3 = AppUtils.idProofCodes[i]
                break
            }
        }
    }
}
