/*
 * One click listener serves two screens chosen by kind: 0 opens the STP planner page in
 * WebActivity from CalculatorsActivity, and any other value hides the soft keyboard in
 * NomineeDialogFragment.
 */
package app.ui.clicks

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.listeners.NomineeDialogFragment
import lorvabex.activity.WebActivity
import lorvabex.common.calculator.CalculatorsActivity

internal class ClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The target must match kind, or the cast throws ClassCastException.
                val activity = target as CalculatorsActivity
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("title", "STP Planner")
                intent.putExtra("url", activity.getString(R.string.stp_planner))
                activity.startActivity(intent)
            }
            else -> {
                val fragment = target as NomineeDialogFragment
                // requireContext throws when the fragment is not attached.
                val context: Context = fragment.requireContext()
                val acNomineeState = fragment.popUpBinding.acNomineeState
                // Hide the soft keyboard opened for the nominee state field
                val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
                // The window token of acNomineeState picks the window to hide the keyboard from,
                // and flag 0 passes no extra options.
                inputMethodManager.hideSoftInputFromWindow(acNomineeState.windowToken, 0)
            }
        }
    }
}
