/*
 * Maps a spinner choice to an ID type code. It hides idTypeError3, finds the chosen text in
 * AppUtils.idProofTypes and stores the taxStatusCodes entry at the same index in idType3.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils

class SpinnerItemClickListener(private val fragment: FatcaDetailsFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        fragment.binding.idTypeError3.setVisibility(View.INVISIBLE)

        val item = parent.getItemAtPosition(position)
        val value = item as String

        // Only indices 0 to 12 are checked. With no match, idType3 keeps its earlier value.
        for (i in 0..12) {
            if (AppUtils.idProofTypes[i] == value) {
                fragment.idType3 = AppUtils.taxStatusCodes[i]
                break
            }
        }
    }
}
