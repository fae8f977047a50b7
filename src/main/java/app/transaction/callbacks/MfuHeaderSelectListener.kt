/*
 * Dropdown click listener for the day: the clicked value becomes both startDay and endDay and is
 * shown in the start-day view, and startDate is rebuilt.
 */
package app.transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity

class MfuHeaderSelectListener(val activity: MfuTransactionActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val i = parent!!.getItemAtPosition(position) as String
        activity.startDay = i
        activity.endDay = i
        activity.binding.content.startDayView.setText(i)
        // This must run after startDay is set, so picking 07 with year 2024 and month 05 gives
        // 2024-05-07.
        activity.startDate = activity.startYear + "-" + activity.startMonth + "-" + activity.startDay
    }
}
