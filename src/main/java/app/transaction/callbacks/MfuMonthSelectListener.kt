/*
 * Dropdown click listener that stores the clicked month as startMonth and rebuilds startDate, e.g.
 * year 2024, month 11 and day 02 give 2024-11-02.
 */
package app.transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity

class MfuMonthSelectListener(val activity: MfuTransactionActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        val i = parent!!.getItemAtPosition(position) as String
        activity.startMonth = i
        activity.startDate = activity.startYear + "-" + i + "-" + activity.startDay
    }
}
