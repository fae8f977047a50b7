/*
 * Maps the picked item's text to the tax status code at the same index and stores it on the
 * activity as idDocType1.
 */
package app.callbacks3

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils
import lorvabex.client.activity.Nse2FatchaActivity

class Nse2FatchaItemClickListener(val activity: Nse2FatchaActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        var selectedItem = parent?.getItemAtPosition(position) as String
        // Checks only indices 0 through 12, and the first match wins. If nothing matches,
        // idDocType1 is left unchanged.
        for (i in 0..12) {
            if (AppUtils.idProofTypes[i] == selectedItem) {
                var selectedTaxId = AppUtils.taxStatusCodes[i]
                activity.idDocType1 = selectedTaxId
                break
            }
        }
    }
}
