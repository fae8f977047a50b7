/*
 * Finds the index of the picked label in items and stores the code at that index of mCountryCode
 * as the fragment's second country.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView

class CountryCodeClickListener(
    val items: ArrayList<*>,
    val owner: FatcaDetailsFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selected = parent?.getItemAtPosition(position) as String
        for (i in items.indices) {
            // If no label matches, country2Code is left unchanged.
            if (items[i] == selected) {
                owner.country2Code = owner.mCountryCode[i].toString()
                break
            }
        }
    }
}
