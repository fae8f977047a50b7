package app.listeners

import android.view.View
import android.widget.AdapterView

/**
 * Picks the row-two tax residency country (taxCountryField) and stores its code in countryCode2,
 * the same way CountryItemClickListener and ResidenceItemClickListener do for rows one and three.
 */
class CityItemClickListener(
    val fragment: FatcaDetailsFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val binding = fragment.binding
        binding.labelTwo.visibility = View.INVISIBLE
        // India takes its code from pendingValue; any other entry sits one below its list
        // position in mCountryCode, because the list starts with India.
        val code2: String = if (binding.taxCountryField.text.toString().equals("India", ignoreCase = true)) {
            "${fragment.pendingValue}"
        } else {
            fragment.mCountryCode[position - 1]
        }
        fragment.countryCode2 = code2
    }
}
