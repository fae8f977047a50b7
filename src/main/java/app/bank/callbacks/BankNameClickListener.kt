/*
 * Handles a tap on a bank-name suggestion. It finds the chosen text in bankNames and stores that
 * index and the matching bank code on the activity, then hides the keyboard and clears focus.
 */
package app.bank.callbacks

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils
import lorvabex.client.bank.AddBankActivity

class BankNameClickListener(private val bankNames: ArrayList<String>, private val activity: AddBankActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view1: View, position: Int, id: Long) {
        val selectedBankName = parent.getItemAtPosition(position) as String

        // Matching is by exact string; the first match wins, and with no match the activity keeps
        // its earlier index and code.
        for (j in bankNames.indices) {
            if (bankNames[j] == selectedBankName) {
                activity.selectedIndex = j
                val selectedBankCode = activity.mBankCodeArray[j]
                activity.bankCode = selectedBankCode.toString()
                val selectedBranchName = activity.mBankNameArray[activity.selectedIndex]
                break
            }
        }
        AppUtils.hideKeyboard(activity)
        activity.binding.bankNameView.clearFocus()
    }

}
