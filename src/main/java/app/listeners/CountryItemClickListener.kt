package app.listeners

import android.view.View
import android.widget.AdapterView

class CountryItemClickListener(
    val fragment: FatcaDetailsFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val binding = fragment.binding
        val countryError1 = binding.countryError1
        // 4 is INVISIBLE, so the label is hidden but keeps its layout space.
        countryError1.setVisibility(4)
        val selected = parent.getItemAtPosition(position) as String
        val binding2 = fragment.binding
        val binding3 = binding2.birthCountryField
        // When the birth country reads India the code comes from pendingValue. Otherwise the code
        // is the one beside the picked name, whatever its place in the list as filtered by typing.
        val code1: String = if (binding3.getText().toString().equals("India", ignoreCase = true)) {
            "${fragment.pendingValue}"
        } else {
            val mCountryCode = fragment.mCountryCode
            mCountryCode[fragment.mCountryName.indexOf(selected)].toString()
        }
        fragment.countryCode1 = code1
    }
}
