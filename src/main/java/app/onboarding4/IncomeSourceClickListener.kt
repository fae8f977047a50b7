/*
 * Shows the tapped income-source label in titleDropdown and stores its code in sourceOfWealth.
 */
package app.onboarding4

import android.view.View
import android.widget.AdapterView
import app.databinding.RegistrationBindingBase

internal class IncomeSourceClickListener(private val target: KraDetailsFragment) : AdapterView.OnItemClickListener {

        override fun onItemClick(items: AdapterView<*>?, vt: View?, pos: Int, id: Long) {

            val selected = items?.getItemAtPosition(pos) as String
            val fragment = target
            (fragment.requireBinding() as RegistrationBindingBase).titleDropdown.setText(selected,false)

            // Labels match ignoring case, so "salary" gives "01"; Prize Money and Royalty share
            // "06", and any other label, such as "Others", falls to "08".
            fragment.sourceOfWealth = when {
                selected.equals("Salary", true) -> "01"
                selected.equals("Business Income", true) -> "02"
                selected.equals("Gift", true) -> "03"
                selected.equals("Ancestral Property", true) -> "04"
                selected.equals("Rental Income", true) -> "05"
                selected.equals("Prize Money", true) || selected.equals("Royalty", true) -> "06"
                else -> "08"
            }
        }
}
