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
        binding.countryError2.visibility = View.INVISIBLE
        // India takes its code from pendingValue; any other entry takes the code beside its name,
        // whatever its place in the list as filtered by typing.
        val code2: String = if (binding.taxCountryField.text.toString().equals("India", ignoreCase = true)) {
            "${fragment.pendingValue}"
        } else {
            fragment.mCountryCode[fragment.mCountryName.indexOf(parent.getItemAtPosition(position))]
        }
        fragment.countryCode2 = code2
    }
}
