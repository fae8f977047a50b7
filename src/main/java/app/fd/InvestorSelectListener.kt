/*
 * Runs when an investor is picked from the ShareBondFragment's stateInput dropdown. It sets
 * investorFixed, hides the keyboard through the activity on broker hosts, and stores the uid of
 * the first investor whose label equals the picked text.
 */
package app.fd

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils
import org.json.JSONObject

class InvestorSelectListener(
    val fragment: ShareBondFragment,
    val investors: ArrayList<JSONObject>,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selected = parent.getItemAtPosition(position) as String
        fragment.binding.stateInput.setSelection(0)
        fragment.binding.stateInput.clearFocus()
        fragment.investorFixed = true
        if (fragment.brokerActivity != null) {
            AppUtils.hideKeyboard(fragment.requireActivity())
        }
        // Find the investor whose "name / pan" label matches the selected entry
        for (investor in investors) {
            val name = investor.optString("name")
            val pan = investor.optString("pan")
            // The label is the name, plus " / pan" only when pan is not the text "null". When
            // nothing matches, applicantUid is left untouched.
            if (selected == name + (if (pan != "null") " / $pan" else "")) {
                fragment.applicantUid = investor.optString("uid")
                break
            }
        }
    }
}
