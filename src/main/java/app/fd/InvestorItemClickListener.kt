/*
 * Runs when an investor is picked from the FdFormFragment autocomplete list. It marks the investor
 * as loaded, hides the keyboard on broker hosts, and maps the picked label back to that investor's
 * uid.
 */
package app.fd

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import org.json.JSONObject

class InvestorItemClickListener(
    val fragment: FdFormFragment,
    val investors: ArrayList<JSONObject>,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selected = parent.getItemAtPosition(position) as String
        // Moves the cursor to the start of the chosen text before focus is cleared.
        fragment.binding.acSelectInvestor.setSelection(0)
        fragment.binding.acSelectInvestor.clearFocus()
        fragment.isInvestorLoaded = true
        if (fragment.brokerActivity != null) {
            val acSelectInvestor: AutoCompleteTextView = fragment.binding.acSelectInvestor
            fragment.hideKeyboard(acSelectInvestor)
        }
        // Find the investor whose "name / pan" label matches the selected entry
        for (investor in investors) {
            val name = investor.optString("name")
            val pan = investor.optString("pan")
            // Example: name "A" with pan "X1" gives "A / X1", while a pan read as the text "null"
            // gives just "A". If no label matches, applicantUid keeps its earlier value.
            if (selected == name + (if (pan != "null") " / $pan" else "")) {
                fragment.applicantUid = investor.optString("uid")
                break
            }
        }
    }
}
