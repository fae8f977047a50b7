/*
 * Dropdown click listener that stores the clicked item's text as the activity's endYear, replacing
 * any earlier pick; it rebuilds no date string.
 */
package app.transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity

class MfuCodeSelectListener(val activity: MfuTransactionActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        activity.endYear = parent!!.getItemAtPosition(position) as String
    }
}
