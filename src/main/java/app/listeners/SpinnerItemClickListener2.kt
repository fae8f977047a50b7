package app.listeners

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils

/**
 * On selection, hides the ID-type error, then looks up the chosen label among the first 13 entries
 * of AppUtils.idProofTypes and stores taxStatusCodes at the same index in idType1; with no match,
 * idType1 keeps its previous value.
 */
class SpinnerItemClickListener2(private val fragment: FatcaDetailsFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        fragment.binding.idTypeError1.visibility=View.INVISIBLE

        val selectedoption = parent.getItemAtPosition(position) as String
        for (i in 0..12) {
            if (AppUtils.idProofTypes[i]==selectedoption)
            {
                fragment.idType1=AppUtils.taxStatusCodes[i]
                break
            }
        }
    }
}
