/*
 * Hides the soft keyboard on any click, using the window token of acGuardianRelation; the
 * NomineeFragment must still be attached, since requireContext throws otherwise.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardClickListener(private val dialog: NomineeFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        val context = dialog.requireContext()
        val binding = dialog.popUpBinding
        val editText = binding.acGuardianRelation
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken,0)
    }
}
