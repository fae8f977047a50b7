/*
 * Routes a click by an integer action code: 0 dismisses an AlertDialog, 1 asks a DebugActivity to
 * confirm deleting all logs, and any other code hides the soft keyboard for a
 * BankDetailsFragment2. The stored target is cast on every click, so its real type must match the
 * code it was paired with.
 */
package app.onboarding2

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.onboarding5.BankDetailsFragment2
import lorvabex.common.debugmode.DebugActivity

class ActionClickListener(
    private val target: View.OnCreateContextMenuListener, private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (target as AlertDialog).dismiss()
            }

            1 -> (target as DebugActivity).showConfirmDialog(
                "Delete All Logs",
                "Are you sure you want to delete?",
                "del"
            )

            else -> {
                // A target that does not match its action code throws ClassCastException here, at
                // click time rather than at construction.
                with(target as BankDetailsFragment2) {
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        binding.acNomineeRelation.windowToken, 0
                    )
                }
            }
        }
    }
}
