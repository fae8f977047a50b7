/*
 * Handles spinner selections for two different forms, chosen by the mode given at construction.
 * Mode 0 casts the host to FatcaDetailsFragment, restyles the shown selection and copies a tax
 * option into its occupation code. Any other mode casts the host to SipPurchaseFragment and
 * rebuilds its start date from three spinners. Nothing happens when the selection is cleared.
 */
package app.onboarding5

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.databinding.BaseFormBinding
import app.forms2.SipPurchaseFragment
import lorvabex.utils.BaseFragment

internal class AccountSpinnerListener(fragment: BaseFragment, i: Int
) : AdapterView.OnItemSelectedListener {

    private var fragment = fragment
    /**
     * Mode 0 expects a FatcaDetailsFragment host and any other value expects a
     * SipPurchaseFragment; a mismatched host makes the cast throw ClassCastException.
     */
    private var mode = i

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {

        when (mode) {

            0 -> {
                val selectedItemText = parent?.getChildAt(0) as TextView
                selectedItemText?.setBackgroundResource(R.drawable.spin_selector_curved_border)
                val item = fragment as FatcaDetailsFragment
                // The index comes from frequencySpinner's own position, not the position argument,
                // and taxOptions must be non-null or the !! throws.
                item.occupationCode = item.taxOptions!![item.binding.frequencySpinner.selectedItemPosition]

            }

            else -> {
                val item = fragment as SipPurchaseFragment

                try {
                    val formBinding = item.getBinding() as BaseFormBinding
                    val month =
                        item.getEndYears().get(formBinding.firstSpinner.getSelectedItemPosition())
                    var fromYear = formBinding.secondSpinner.selectedItemId
                    var toYear = formBinding.thirdSpinner.selectedItemId
                    // The date is written only when both the day and year spinners report an item
                    // id above 0, so a selection with id 0 leaves startDate as it was.
                    if (toYear > 0 && fromYear > 0) {
                        var day = formBinding.secondSpinner.selectedItem
                        var year = formBinding.thirdSpinner.selectedItem
                        // Joins day, month and year with hyphens in that order; the month is the
                        // getEndYears entry at the first spinner's position.
                        item.startDate = "$day-$month-$year"
                    }

                }catch (ex: NullPointerException){
                    ex.localizedMessage
                 }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

        when (mode) {

            0 -> {
            }

            else -> {
            }
        }

    }
}
