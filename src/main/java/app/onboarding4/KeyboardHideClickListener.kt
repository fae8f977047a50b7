/*
 * Hides the soft keyboard on click, using the window token of acGuardianRelation from the
 * fragment's pop-up binding. The flags value of 0 asks for no special hide options.
 */
package app.onboarding4

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal class KeyboardHideClickListener(private val fragment: NomineeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        val b = fragment.popUpBinding
        val view: View = b.acGuardianRelation
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
