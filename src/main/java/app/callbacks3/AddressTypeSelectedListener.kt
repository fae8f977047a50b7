/*
 * Turns the address-type label chosen in the activity's stateSpinner into a numeric code string on
 * the activity's addressType, and restyles the spinner's shown item on every selection.
 */
package app.callbacks3

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import lorvabex.client.activity.Nse2FatchaActivity

class AddressTypeSelectedListener(private val activity: Nse2FatchaActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The label is read from activity.binding.stateSpinner rather than from parent or
        // position, so this listener follows that spinner's current item.
        val selectedAddressType = activity.binding.stateSpinner.selectedItem.toString()
        val spinTxt = parent?.getChildAt(0) as TextView
        spinTxt.setBackgroundResource(R.drawable.round_corner_dark_2)
        // Matching ignores case, so "business" gives "3"; a label outside these five leaves
        // addressType at its previous value.
        if (selectedAddressType.equals("Residential or Business", ignoreCase = true)) {
            activity.addressType = "1"
        } else if (selectedAddressType.equals("Residential", ignoreCase = true)) {
            activity.addressType = "2"
        } else if (selectedAddressType.equals("Business", ignoreCase = true)) {
            activity.addressType = "3"
        } else if (selectedAddressType.equals("Registered Office", ignoreCase = true)) {
            activity.addressType = "4"
        } else if (selectedAddressType.equals("Unspecified", ignoreCase = true)) {
            activity.addressType = "5"
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
