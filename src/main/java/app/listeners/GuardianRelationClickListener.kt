/*
 * Shows the picked relation in acGuardianRelation without triggering its filter and stores a
 * one-letter code on the NomineeFragment.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView

class GuardianRelationClickListener(private val dialog: NomineeFragment): AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedOption = parent?.getItemAtPosition(position) as String

        dialog.popUpBinding.acGuardianRelation.setText(selectedOption,false)

        // Any label other than Father or Mother maps to "C".
        dialog.guardianRelation = when (selectedOption) {
            "Father" -> {
                "F"
            }
            "Mother" -> {
                "M"
            }
            else -> {
                "C"
            }

        }

    }

}
