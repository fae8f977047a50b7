/*
 * A spinner listener that restyles the shown item and stores the chosen country of birth on
 * FatcaDetailsFragment.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class CountrySelectListener(
    private val fragment: FatcaDetailsFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        (parent?.getChildAt(0) as? TextView)
            ?.setBackgroundResource(R.drawable.shadow_layout)

        // Reads the country spinner's selection rather than parent and ignores case, so "INDIA"
        // also takes this branch, which copies pendingValue instead of a listed code.
        if (fragment.binding.countrySpinner.selectedItem.toString()
                .equals("India", true)
        ) {
            fragment.countryOfBirth = fragment.pendingValue.toString()
        } else {
            // Codes are offset by one from spinner rows: position 3 reads mCountryCode[2].
            fragment.countryOfBirth = fragment.mCountryCode[position - 1].toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
