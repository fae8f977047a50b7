/*
 * Handles the nominee proof-type dropdown. It records the choice in a shared Ref, resets all four
 * proof inputs, then reveals the one matching the picked label.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils2
import kotlin.jvm.internal.Ref

class NomineeProofClickListener (private val selection: Ref.ObjectRef<String>, private val dialog: NomineeFragment): AdapterView.OnItemClickListener{
    override fun onItemClick(parent: AdapterView<*>?,view: View?, position: Int, id: Long) {
        val selectedProof = parent?.getItemAtPosition(position) as String
        // Stores a 1-based code, so position 2 becomes "3". The Ref is written in place, so its
        // holder sees the change.
        selection.element = (position + 1).toString()

        // Hiding, clearing errors and emptying every field first keeps no value or error from a
        // previously chosen proof type.
        dialog.popUpBinding.apply {
            proofDropdown.setText(selectedProof,false)
            tilNomineePanProof.visibility = View.GONE
            AppUtils2.clearError(tilNomineePanProof)
            panInput.setText("")
            tilNomineeAadhaarProof.visibility = View.GONE
            AppUtils2.clearError(tilNomineeAadhaarProof)
            aadhaarInput.setText("")
            tilNomineeDLProof.visibility = View.GONE
            AppUtils2.clearError(tilNomineeDLProof)
            dlInput.setText("")
            tilNomineePassportProof.visibility = View.GONE
            AppUtils2.clearError(tilNomineePassportProof)
            passportInput.setText("")

        }

        // A label outside these four leaves all fields hidden.
        when (selectedProof) {
            "Driving Licence" -> dialog.popUpBinding.tilNomineeDLProof.visibility = View.VISIBLE
            "PAN" -> dialog.popUpBinding.tilNomineePanProof.visibility = View.VISIBLE
            "Aadhaar" -> dialog.popUpBinding.tilNomineeAadhaarProof.visibility = View.VISIBLE
            "Passport" -> dialog.popUpBinding.tilNomineePassportProof.visibility = View.VISIBLE

        }

    }

}
