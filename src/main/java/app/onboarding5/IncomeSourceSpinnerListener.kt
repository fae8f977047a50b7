/*
 * Handles spinner selections for two forms, chosen by the construction mode. Mode 0 maps the
 * income-source label on a FatcaDetailsFragment to a two-digit sourceOfWealth code. Any other mode
 * rebuilds a SipPurchaseFragment's end date from the fourth, fifth and sixth spinners.
 */
package app.onboarding5

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.databinding.BaseFormBinding
import app.forms2.SipPurchaseFragment
import lorvabex.utils.BaseFragment

internal class IncomeSourceSpinnerListener(fragment: BaseFragment,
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
                // Matching uses typeSpinner's displayed text rather than the position argument, so
                // the mapping depends on the labels, not their order.
                val incomeSource = item.binding.typeSpinner.selectedItem.toString()

                val selectedItemText = parent?.getChildAt(0) as TextView
                selectedItemText?.setBackgroundResource(R.drawable.spin_selector_curved_border)

                // Labels are compared ignoring case: "business income" gives "02" and "OTHERS"
                // gives "08". A label outside these eight leaves sourceOfWealth at its previous
                // value.
                if (incomeSource.equals("Salary", true)) {
                    item.sourceOfWealth = "01"
                } else if (incomeSource.equals(
                        "Business Income",
                        true
                    )
                ) {
                    item.sourceOfWealth = "02"
                } else if (incomeSource.equals("Gift", true)
                ) {
                    item.sourceOfWealth = "03"

                } else if (incomeSource.equals(
                        "Ancestral Property",
                        true
                    )
                ) {
                    item.sourceOfWealth = "04"
                } else if (incomeSource.equals("Rental Income", true)
                ) {
                    item.sourceOfWealth = "05"

                } else if (incomeSource.equals("Prize Money", true)
                ) {
                    item.sourceOfWealth = "06"

                } else if (incomeSource.equals("Royalty", true)
                ) {
                    item.sourceOfWealth = "07"

                } else if (incomeSource.equals("Others", true)
                ) {
                    item.sourceOfWealth = "08"

                }
            }

            else -> {
                val item = fragment as SipPurchaseFragment
                val formBinding = item.getBinding() as BaseFormBinding
                // The month is the getEndMonths entry at the fourth spinner's position, and the
                // day and year are the fifth and sixth spinners' items.
                val month =
                    item.getEndMonths().get(formBinding.fourthSpinner.getSelectedItemPosition())
                var day = formBinding.fifthSpinner.selectedItem
                var year = formBinding.sixthSpinner.selectedItem
                // Written as day-month-year joined by hyphens on every selection, with no check on
                // the spinners' ids.
                item.endDate = "$day-$month-$year"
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
