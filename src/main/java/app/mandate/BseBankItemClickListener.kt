package app.mandate

import android.view.View
import android.widget.AdapterView
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import org.json.JSONObject

class BseBankItemClickListener(
    private val bankNames: ArrayList<String>,
    private val activity: BseMandateFormActivity
) : AdapterView.OnItemClickListener {
    /**
     * Maps the clicked label back to its index in bankNames, then loads branches for that bank.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val selectedBank = parent.getItemAtPosition(position) as String

        for (i in bankNames.indices) {
            if (bankNames[i] == selectedBank) {
                activity.selectedBankIndex = i
                break
            }
        }

        // Uses the same index into bankList, so both lists must share one order. With no
        // match, the earlier selection is fetched.
        activity.fetchBranchDetails(activity.bankList[activity.selectedBankIndex] as JSONObject)
    }
}
