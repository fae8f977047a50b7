/*
 * A spinner-selection listener for two forms. For FatcaDetailsFragment it restyles the shown item
 * and turns the address-type label into a kraAddressType code. For SipPurchaseFragment it rebuilds
 * endDate from the day, month and year spinners each time a selection arrives.
 */
package app.onboarding5

import android.widget.TextView
import app.databinding.BaseFormBinding
import app.forms2.SipPurchaseFragment
import lorvabex.utils.BaseFragment

/**
 * kind chooses the fragment cast: 0 is FatcaDetailsFragment and any other value is
 * SipPurchaseFragment.
 */
internal class SpinnerSelectListener(
    private val kind: Int,
    private val fragment: BaseFragment
) : android.widget.AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val f = fragment as FatcaDetailsFragment
                // The label is read from categorySpinner, not from parent and position.
                val state = f.binding.categorySpinner.selectedItem.toString()
                ((parent?.getChildAt(0) as TextView).setBackgroundResource(2131231361))
                // maps the selected address type to its code
                when {
                    state.equals("Residential or Business", true) -> f.kraAddressType = "1"
                    state.equals("Residential", true) -> f.kraAddressType = "2"
                    state.equals("Business", true) -> f.kraAddressType = "3"
                    state.equals("Registered Office", true) -> f.kraAddressType = "4"
                    // Labels are compared ignoring case. An unlisted label leaves kraAddressType
                    // as it was.
                    state.equals("Unspecified", true) -> f.kraAddressType = "5"
                    else -> {}
                }
            }
            else -> {
                val f = fragment as SipPurchaseFragment
                val form = f.getBinding() as BaseFormBinding
                // The month text comes from endMonths at the month spinner's position, so
                // endMonths must follow that spinner's order.
                val month2 = f.endMonths[form.monthSpinner.getSelectedItemPosition()]
                val day = form.daySpinner.getSelectedItem()
                val year = form.yearSpinner.getSelectedItem()
                // The parts are joined day first, then month, then year, separated by dashes.
                f.endDate = "$day-$month2-$year"
            }
        }
    }
    override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }
}
