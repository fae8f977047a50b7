/*
 * Handles spinner selections for two forms, chosen by the construction mode. Mode 0 stores a
 * gross-income slab code on a FatcaDetailsFragment and restyles the shown selection. Any other
 * mode rebuilds a SipPurchaseFragment's start date on every selection.
 */
package app.onboarding5

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.databinding.BaseFormBinding
import app.forms2.SipPurchaseFragment
import app.util2.AppUtils
import lorvabex.utils.BaseFragment

internal class DropdownSelectListener(fragment: BaseFragment,
    i: Int
) : AdapterView.OnItemSelectedListener {

    private var fragment = fragment
    /**
     * A value of 0 needs a FatcaDetailsFragment host; any other value needs a SipPurchaseFragment
     * host.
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
                val item = fragment as FatcaDetailsFragment
                // The spinner position indexes grossIncomeSlabCodes directly, so the spinner's
                // entries must be in the same order as that array.
                item.grossIncome = AppUtils.grossIncomeSlabCodes[position]
                val selectedItemText = parent?.getChildAt(0) as TextView
                selectedItemText?.setBackgroundResource(R.drawable.spin_selector_curved_border)
            }

            else -> {
                val item = fragment as SipPurchaseFragment
                val formBinding = item.getBinding() as BaseFormBinding
                // No id check or exception handling here, so startDate is rewritten on every
                // selection, from day, month and year in that order.
                val month = item.getEndYears().get(formBinding.firstSpinner.getSelectedItemPosition())
                var day = formBinding.secondSpinner.selectedItem
                var year = formBinding.thirdSpinner.selectedItem
                item. startDate = "$day-$month-$year"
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
