/*
 * Maps a tapped label back to its position in items and stores it in activity.arnIndex. The
 * comparison is exact and case-sensitive, and an unmatched label leaves arnIndex unchanged.
 */
package app.transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.NseTransactionActivity

class NseIndexSelectListener(private val activity: NseTransactionActivity,
                             private val items: List<*>) : AdapterView.OnItemClickListener {

    @Override
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item: String = parent!!.getItemAtPosition(position) as String
        for ((index, value) in items.withIndex()) {
            if (value == item) {
                activity.arnIndex = index
                break;
            }
        }
    }
}
