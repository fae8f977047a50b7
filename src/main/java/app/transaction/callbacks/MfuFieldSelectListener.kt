/*
 * Dropdown click listener that stores the clicked item's text as the activity's endMonth; nothing
 * else on the activity changes.
 */
package app.transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity

class MfuFieldSelectListener(val activity: MfuTransactionActivity
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        activity.endMonth = parent!!.getItemAtPosition(position) as String
    }
}
