/*
 * Handles a tap in the NSE screen's frequency list by finding the label's position in items and
 * updating the top panel's option controls.
 */
package app.transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.NseTransactionActivity

class FrequencySelectListener(private val activity: NseTransactionActivity,
                              private val items: List<*>) : AdapterView.OnItemClickListener {

    @Override
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item: String = parent!!.getItemAtPosition(position) as String
        for ((index, value) in items.withIndex()) {
            // The match is exact and case-sensitive, and an unmatched label changes nothing. The
            // position is stored in folioIndex.
            if (value == item) {
                activity.folioIndex = index
                // Only position 0 shows the option layout and checks the box. Other positions hide
                // the layout and leave the checked state as it was.
                if (index == 0) {
                    activity.binding.topPanel.optionCheckbox.isChecked = true
                    activity.binding.topPanel.optionCheckbox.isEnabled = true
                    activity.binding.topPanel.optionLayout.visibility = View.VISIBLE
                } else {
                    activity.binding.topPanel.optionCheckbox.isEnabled = true
                    activity.binding.topPanel.optionLayout.visibility = View.GONE
                }
                break
            }
        }
    }
}
