/*
 * Handles a tap in an ID-type list on FatcaDetailsFragment: it makes idTypeError2 invisible, finds
 * the tapped string among the first 13 idProofTypes, and stores the taxStatusCodes entry at that
 * index in idType2; with no match, idType2 stays unchanged.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils

class BankListItemClickListener(val fragment: FatcaDetailsFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        fragment.binding.idTypeError2.setVisibility(4)
        val selected = parent.getItemAtPosition(position) as String
        for (i in 0..12) {
            if (AppUtils.idProofTypes[i] == selected) {
                fragment.idType2 = AppUtils.taxStatusCodes[i]
                return
            }
        }
    }
}
