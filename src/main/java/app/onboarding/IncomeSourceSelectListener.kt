/*
 * Turns the label chosen in the title spinner into a two-digit wealth-source code on
 * FatcaDetailsFragment.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class IncomeSourceSelectListener(
    private val fragment: FatcaDetailsFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Taken from the fragment's titleSpinner rather than parent or position, so the code
        // depends on the label text alone.
        val selectedText = fragment.binding.titleSpinner.selectedItem.toString()
        (parent?.getChildAt(0) as? TextView)
            ?.setBackgroundResource(R.drawable.shadow_layout)
        // Matching ignores case, so "rental income" gives "05". A label matching none of the eight
        // keeps the previous wealthSource.
        when {
            selectedText.equals("Salary", ignoreCase = true) ->
                fragment.wealthSource = "01"

            selectedText.equals("Business Income", ignoreCase = true) ->
                fragment.wealthSource = "02"

            selectedText.equals("Gift", ignoreCase = true) ->
                fragment.wealthSource = "03"

            selectedText.equals("Ancestral Property", ignoreCase = true) ->
                fragment.wealthSource = "04"

            selectedText.equals("Rental Income", ignoreCase = true) ->
                fragment.wealthSource = "05"

            selectedText.equals("Prize Money", ignoreCase = true) ->
                fragment.wealthSource = "06"

            selectedText.equals("Royalty", ignoreCase = true) ->
                fragment.wealthSource = "07"

            selectedText.equals("Others", ignoreCase = true) ->
                fragment.wealthSource = "08"
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action required
    }
}
