/*
 * On click, hides the soft keyboard using the window token of the nominee popup's ID proof field;
 * requireContext() throws if the fragment is detached.
 */
package app.onboarding

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.onboarding.NomineeFragment as NomineeFormFragment

class IdProofKeyboardHider(private val fragment: NomineeFormFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val inputMethodManager =
            fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(fragment.popUpBinding.acIdProof.windowToken, 0)
    }
}
