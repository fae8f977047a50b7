/*
 * Clicking an item in a FatcaDetailsFragment list hides labelSix and sets idDocType3 to the
 * AppUtils.taxStatusCodes entry at the index where AppUtils.idProofTypes equals the chosen text.
 */
package app.onboarding5

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils

class SchemeItemClickListener(private val fragment: FatcaDetailsFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        fragment.binding.labelSix.visibility = View.INVISIBLE
        val item = parent.getItemAtPosition(position) as String
        // look up the code that belongs to the selected entry
        for (i in 0..12) {
            if (AppUtils.idProofTypes[i] == item) {
                fragment.idDocType3 = AppUtils.taxStatusCodes[i]
                break
            }
        }
    }
}
