/*
 * Handles a click in a list of labels for one of two targets, chosen by mode: mode 0 sets a tax
 * country code on an Nse2FatchaActivity, and any other mode sets a bank code and name on a
 * BankDetailsFragment.
 */
package app.callbacks3

import android.view.View
import android.widget.AdapterView
import app.onboarding5.BankDetailsFragment
import lorvabex.client.activity.Nse2FatchaActivity

class SelectionItemClickListener(
    private val list: ArrayList<out String?>,
    private val target: Any?,
    private val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // target must match the mode, because the cast runs once a label matches; for example, a
        // BankDetailsFragment passed with mode 0 throws there.
        when (mode) {
            0 -> {
                val status = parent!!.getItemAtPosition(position) as String
                // The first index whose label equals the clicked text picks taxCountryCode2 from
                // mCountryCode; no match changes nothing.
                for (i in list.indices) {
                    if (list[i] == status) {
                        val activity = target as Nse2FatchaActivity
                        activity.taxCountryCode2 = activity.mCountryCode[i].toString()
                        break
                    }
                }
            }

            else -> {
                val selectedStatus = parent!!.getItemAtPosition(position) as String
                for (i in list.indices) {
                    if (list[i] == selectedStatus) {
                        val fragment = target as BankDetailsFragment
                        // mBankCodeArray and mBankNameArray are read at the same index as list, so
                        // all three must line up; the clicked bank's name goes to pendingValue.
                        fragment.serviceCode = fragment.mBankCodeArray[i].toString()
                        fragment.pendingValue = fragment.mBankNameArray[i].toString()
                        break
                    }
                }
            }
        }
    }
}
