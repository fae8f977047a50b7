/*
 * Maps a picked bank name back to its index in bankNames and copies the code and name at that
 * index from the owner's mBankCodeArray and mBankNameArray, so those arrays must run parallel to
 * bankNames.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import java.util.ArrayList

/** Fires when a bank name is selected from the bank list. */
class BankItemClickListener(private val bankNames: ArrayList<*>?, private val owner: BrokerAccountDetailsFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedBankName = parent?.getItemAtPosition(position) as String
        // The first match wins, and no match leaves the previous selection in place.
        for (i in bankNames!!.indices) {
            if (bankNames[i] == selectedBankName) {
                owner.selectedBankIndex = i
                owner.defaultBankId = owner.mBankCodeArray[owner.selectedBankIndex].toString()
                owner.bankName = owner.mBankNameArray[owner.selectedBankIndex].toString()
                break
            }
        }
    }

}
