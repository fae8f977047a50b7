/*
 * Handles spinner selections for two forms, chosen by the construction mode. Mode 0 restyles the
 * shown selection and sets a FatcaDetailsFragment's occupation code from its tax options. Any
 * other mode rebuilds a SipPurchaseFragment's end date from three spinners.
 */
package app.onboarding5

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.databinding.BaseFormBinding
import app.forms2.SipPurchaseFragment
import lorvabex.utils.BaseFragment

internal class OccupationSpinnerListener(fragment: BaseFragment,
    i: Int
) : AdapterView.OnItemSelectedListener {

    private var fragment = fragment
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
                // frequencySpinner's own position indexes taxOptions, and taxOptions must be
                // non-null or the !! throws.
                item.occupationCode = item.taxOptions!![item.binding.frequencySpinner.selectedItemPosition]

            }

            else -> {
                val item = fragment as SipPurchaseFragment
                val formBinding = item.getBinding() as BaseFormBinding
                // The month comes from getEndMonths at the fourth spinner's position, and the day
                // and year from the fifth and sixth.
                val month = item.getEndMonths().get(formBinding.fourthSpinner.getSelectedItemPosition())
                var day = formBinding.fifthSpinner.selectedItem
                var year = formBinding.sixthSpinner.selectedItem
                // Rewritten on every selection, in day-month-year order joined by hyphens.
                item. endDate = "$day-$month-$year"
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
