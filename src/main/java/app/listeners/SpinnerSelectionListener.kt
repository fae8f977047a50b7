/*
 * Spinner selection handler shared by two fragments, chosen by kind. Kind 0 reads
 * FatcaDetailsFragment's countrySpinner and turns the address type text into a code from "1" to
 * "5". Any other kind reads spinnerFourth of the fragment cast as ContactDetailsFragment, restyles
 * the shown item and sets jh2MobileRelation. Both kinds read the spinner's selected item, not the
 * position passed in.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.onboarding5.KycDetailsFragment as ContactDetailsFragment
import lorvabex.utils.BaseFragment

class SpinnerSelectionListener(private val fragment: BaseFragment, private val kind: Int) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                // A fragment of another type throws ClassCastException on the first selection.
                val target = fragment as FatcaDetailsFragment
                val value = target.binding.countrySpinner.selectedItem.toString()
                // Matching ignores case, so "business" gives "3". Text matching no label leaves
                // addressTypeCode unchanged.
                if (value.equals("Residential or Business", true)) {
                    target.addressTypeCode = "1"
                } else if (value.equals("Residential", true)) {
                    target.addressTypeCode = "2"
                } else if (value.equals("Business", true)) {
                    target.addressTypeCode = "3"
                } else if (value.equals("Registered Office", true)) {
                    target.addressTypeCode = "4"
                } else if (value.equals("Unspecified", true)) {
                    target.addressTypeCode = "5"
                }
            }
            else -> {
                val target = fragment as ContactDetailsFragment
                val value = target.binding.spinnerFourth.selectedItem.toString()
                // A null parent makes this cast of null to TextView throw.
                val textView = parent?.getChildAt(0) as TextView
                textView.setBackgroundResource(R.drawable.spinner_selected_bg)
                // "Self" gives "S" and "Family" gives "F". Any other text keeps the earlier
                // jh2MobileRelation.
                if (value.equals("Self", true)) {
                    target.jh2MobileRelation = "S"
                } else if (value.equals("Family", true)) {
                    target.jh2MobileRelation = "F"
                }
            }
        }
    }

    /**
     * Clearing the selection changes no field for either kind.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    private fun onSelectionStart(parent: AdapterView<*>) {}
    private fun onSelectionEnd(parent: AdapterView<*>) {}
}
