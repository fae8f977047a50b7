/*
 * Handles a click in one of two ways, chosen by the tag given at construction: tag 0 hides the
 * soft keyboard from the income-slab dropdown's window in a KraDetailsFragment target, and any
 * other tag dismisses the target as a Dialog.
 */
package app.onboarding4

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal class DismissOrHideKeyboardClickListener(
    private val target: View.OnCreateContextMenuListener,
    private val tag: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (tag) {
            0 -> {
                val fragment = target as KraDetailsFragment
                val context = fragment.requireContext()
                val dropdown = fragment.binding.acIncomeSlabs
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(dropdown.windowToken, 0)
            }
            else -> {
                val dialog = target as Dialog?
                dialog?.dismiss()
            }
        }
    }
}
