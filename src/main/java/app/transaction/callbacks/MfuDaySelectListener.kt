/*
 * Dropdown click listener that stores the clicked item as startYear and rebuilds startDate as
 * year-month-day from the activity's current startMonth and startDay.
 */
package app.transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity

class MfuDaySelectListener(val activity: MfuTransactionActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        val startYear = parent!!.getItemAtPosition(position) as String
        activity.startYear = startYear
        // With startMonth 03 and startDay 15, picking 2024 gives 2024-03-15; no padding or
        // checking is done here.
        activity.startDate = startYear + "-" + activity.startMonth + "-" + activity.startDay
    }
}
