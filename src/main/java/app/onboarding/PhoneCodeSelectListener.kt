/*
 * A spinner listener that stores the income-slab code for the chosen position on
 * FatcaDetailsFragment.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.util2.AppUtils

class PhoneCodeSelectListener(
    private val fragment: FatcaDetailsFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position indexes incomeSlabCodes directly with no offset, so position 2 stores
        // incomeSlabCodes[2] and the array needs an entry for every spinner row.
        fragment.incomeSlabCode = AppUtils.incomeSlabCodes[position]
        (parent?.getChildAt(0) as? TextView)
            ?.setBackgroundResource(R.drawable.shadow_layout)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action required
    }
}
