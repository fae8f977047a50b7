/*
 * Shows the tapped residence label in stateDropdown and stores a numeric address type code on the
 * fragment.
 */
package app.onboarding4

import android.view.View
import android.widget.AdapterView
import app.databinding.RegistrationBindingBase

internal class ResidenceTypeClickListener(private val target: KraDetailsFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(items: AdapterView<*>?, str: View?, int: Int, long: Long) {

        val selected = items?.getItemAtPosition(int) as String
        val fragment = target
        (fragment.requireBinding() as RegistrationBindingBase).stateDropdown.setText(selected, false)
        // "1" stays only for "Residential or Business"; matching ignores case, so "business" gives
        // "3", and any unlisted label gives "4".
        var d = "1"
        if (!selected.equals("Residential or Business", ignoreCase = true)) {
            if (selected.equals("Residential", ignoreCase = true)) {
                d = "2"
            } else if (selected.equals("Business", ignoreCase = true)) {
                d = "3"
            } else {
                d = "4"
            }
        }
        fragment.addressTypeCode = d
    }
}
