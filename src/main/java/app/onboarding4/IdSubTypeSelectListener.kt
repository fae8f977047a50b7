package app.onboarding4

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils

/**
 * Item click of the ID document type dropdown of tax-residency row 1 or 2: keeps the code that
 * stands at the picked name's index (row 3 has ValueLookupItemClickListener).
 */
class IdSubTypeSelectListener(
    private val fragment: KraDetailsFragment,
    private val row: Int = 2
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selected = parent.getItemAtPosition(position) as String
        val index = AppUtils.idProofTypeNames.indexOf(selected)
        // A name missing from the list keeps the earlier code.
        if (index < 0) return
        if (row == 1) {
            fragment.idDocType1 = AppUtils.idProofCodes[index]
        } else {
            fragment.idDocType2 = AppUtils.idProofCodes[index]
        }
    }
}
