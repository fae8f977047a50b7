/*
 * Handles a choice in the nominee proof-type dropdown. It resets all four proof inputs, then
 * records a two-letter idType on the fragment and shows the single matching field.
 */
package app.onboarding4

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils2

internal class ProofTypeItemClickListener(private val fragment: NomineeFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The adapter's items must be Strings, or this cast throws.
        val item = parent!!.getItemAtPosition(position) as String
        val b = fragment.popUpBinding
        // Passing false stops the dropdown from filtering and reopening its suggestion list.
        b.dropdown2.setText(item, false)
        // All four fields are hidden, their errors cleared and their text emptied. This keeps a
        // proof number typed for one type from staying under another.
        b.tilNomineePanProof.visibility = View.GONE
        AppUtils2.clearError(b.tilNomineePanProof)
        b.panEdit.setText("")
        b.tilNomineeAadhaarProof.visibility = View.GONE
        AppUtils2.clearError(b.tilNomineeAadhaarProof)
        b.aadhaarEdit.setText("")
        b.tilNomineeDLProof.visibility = View.GONE
        AppUtils2.clearError(b.tilNomineeDLProof)
        b.dlEdit.setText("")
        b.tilNomineePassportProof.visibility = View.GONE
        AppUtils2.clearError(b.tilNomineePassportProof)
        b.passportEdit.setText("")
        // Store the proof type code and show only the matching input field
        when (item) {
            "PAN" -> {
                fragment.idType = "PA"
                b.tilNomineePanProof.visibility = View.VISIBLE
            }
            "Aadhaar" -> {
                fragment.idType = "AD"
                b.tilNomineeAadhaarProof.visibility = View.VISIBLE
            }
            "Driving Licence" -> {
                fragment.idType = "DL"
                b.tilNomineeDLProof.visibility = View.VISIBLE
            }
            "Passport" -> {
                fragment.idType = "PS"
                b.tilNomineePassportProof.visibility = View.VISIBLE
            }
        }
    }
}
