/*
 * Maps the address-type label chosen in the state spinner to a code from "1" to "5" on
 * FatcaDetailsFragment.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class ResidenceTypeSelectListener(
    private val fragment: FatcaDetailsFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val binding = fragment.binding
        // Uses the fragment's stateSpinner label rather than position, so reordering the spinner
        // entries does not change the codes.
        val selectedText = binding.stateSpinner.selectedItem.toString()
        (parent?.getChildAt(0) as? TextView)
            ?.setBackgroundResource(R.drawable.shadow_layout)
        // equals compares the whole label, ignoring case, so "Residential or Business" never
        // matches the "Residential" arm and branch order does not matter. An unlisted label keeps
        // the previous addressTypeCode.
        when {
            selectedText.equals(
                "Residential or Business",
                ignoreCase = true
            ) -> fragment.addressTypeCode = "1"

            selectedText.equals(
                "Residential",
                ignoreCase = true
            ) -> fragment.addressTypeCode = "2"

            selectedText.equals(
                "Business",
                ignoreCase = true
            ) -> fragment.addressTypeCode = "3"

            selectedText.equals(
                "Registered Office",
                ignoreCase = true
            ) -> fragment.addressTypeCode = "4"

            selectedText.equals(
                "Unspecified",
                ignoreCase = true
            ) -> fragment.addressTypeCode = "5"
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action required
    }
}
