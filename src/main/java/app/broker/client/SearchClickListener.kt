/*
 * One click listener whose kind chooses the action and the type that target is cast to. Kind 0
 * opens the filter sheet for a ClientSearchFragment, kind 1 dismisses a Dialog and kind 2 hides
 * the keyboard for a GuardianDetailsFragment. Any other kind dismisses a DialogFragment.
 */
package app.broker.client

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.listeners.NomineeDialogFragment as GuardianDetailsFragment

class SearchClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as ClientSearchFragment
                val imm = fragment.requireContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                // The keyboard is hidden before the sheet opens so it doesn't cover the sheet.
                imm.hideSoftInputFromWindow(fragment.binding.etClientSearch.windowToken, 0)

                // The sheet gets the fragment's current searchType to mark as selected and a
                // clientSearch link so that a pick reaches back to the fragment.
                ClientFilterBottomSheet(fragment.searchType)
                    .apply {
                        clientSearch = fragment
                    }
                    .show(
                        fragment.childFragmentManager,
                        "BottomSheetClientFilter"
                    )
            }

            1 -> (target as Dialog).dismiss()

            2 -> {
                val fragment = target as GuardianDetailsFragment
                val context = fragment.requireContext()
                val relationView = fragment.popUpBinding.acGuardianRelation
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(relationView.windowToken, 0)
            }

            else -> {
                val dialogFragment = target as DialogFragment
                val dialog = dialogFragment.dialog
                // Dismisses only when the dialog exists and is showing, so repeated taps are
                // harmless.
                if (dialog != null && dialog.isShowing) {
                    dialogFragment.dismiss()
                }
            }
        }
    }

}
