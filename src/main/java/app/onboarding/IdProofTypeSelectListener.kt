/*
 * Handles a choice in the nominee popup's ID proof dropdown. It writes the label back into the
 * field and stores a 1-based code in the Ref, which the caller shares, so the caller sees the
 * update. It then resets the four proof layouts and reveals the one whose label matches.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils2
import kotlin.jvm.internal.Ref
import app.onboarding.NomineeFragment as NomineeFormFragment

/**
 * Records the picked ID proof type in idProofTypeField.element and shows only the matching proof input.
 */
class IdProofTypeSelectListener(
    private val fragment: NomineeFormFragment,
    private val idProofTypeField: Ref.ObjectRef<String>
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Adapter items must be Strings; a null parent or a non-String item makes this cast throw.
        val idProofType = parent?.getItemAtPosition(position) as String
        // Passing false skips filtering, so setting the text does not reopen the suggestion list.
        fragment.popUpBinding.acIdProof.setText(idProofType, false)
        // 1-based position of the selected ID proof type
        idProofTypeField.element = (position + 1).toString()
        // Hide and clear every proof input, then show the one for the selected type
        fragment.popUpBinding.tilNomineePanProof.visibility = View.GONE
        AppUtils2.clearError(fragment.popUpBinding.tilNomineePanProof)
        // Besides the four layouts, the text of nomineeRelationField, emailField, dobField and
        // nomineeDobField is cleared on every selection, even when the same type is picked again.
        fragment.popUpBinding.nomineeRelationField.setText("")
        fragment.popUpBinding.tilNomineeAadhaarProof.visibility = View.GONE
        AppUtils2.clearError(fragment.popUpBinding.tilNomineeAadhaarProof)
        fragment.popUpBinding.emailField.setText("")
        fragment.popUpBinding.tilNomineeDLProof.visibility = View.GONE
        AppUtils2.clearError(fragment.popUpBinding.tilNomineeDLProof)
        fragment.popUpBinding.dobField.setText("")
        fragment.popUpBinding.tilNomineePassportProof.visibility = View.GONE
        AppUtils2.clearError(fragment.popUpBinding.tilNomineePassportProof)
        fragment.popUpBinding.nomineeDobField.setText("")

        // Matching uses the exact label text; a label outside these four leaves every proof layout
        // hidden, though its code is still stored. If the item at position 2 is "Aadhaar", the Ref
        // gets "3" and only tilNomineeAadhaarProof is shown.
        when (idProofType) {
            "Driving Licence" -> {
                fragment.popUpBinding.tilNomineeDLProof.visibility = View.VISIBLE
            }
            "PAN" -> {
                fragment.popUpBinding.tilNomineePanProof.visibility = View.VISIBLE
            }
            "Aadhaar" -> {
                fragment.popUpBinding.tilNomineeAadhaarProof.visibility = View.VISIBLE
            }
            "Passport" -> {
                fragment.popUpBinding.tilNomineePassportProof.visibility = View.VISIBLE
            }
        }
    }
}
