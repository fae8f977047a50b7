/*
 * Dropdown click listener that finds the clicked text in the options list by a linear scan and
 * stores its position as the activity's folioIndex.
 */
package app.transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity
import java.util.ArrayList

class MfuIndexSelectListener(val activity: MfuTransactionActivity, val options: List<String?>) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedItem = parent!!.getItemAtPosition(position) as String
        val listSize = options.size
        var i = 0
        while (i < listSize) {
            // The first equal entry wins, so with duplicates the lower index is kept; if nothing
            // matches, folioIndex keeps its earlier value.
            if (options[i] == selectedItem) {
                activity.folioIndex = i
                break
            }
            i++
        }
    }
}
