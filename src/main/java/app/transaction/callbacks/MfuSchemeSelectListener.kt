package app.transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity
import java.util.ArrayList

class MfuSchemeSelectListener(val activity: MfuTransactionActivity, val options: List<String?>) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The adapter items must be Strings, otherwise the cast throws.
        activity.frequency = parent!!.getItemAtPosition(position) as String
        var i = 0
        val listSize = options.size
        while (i < listSize && options[i] != activity.frequency) {
            i++
        }
        // With two or more options, the frequency view is set to the position of the picked
        // item.
        if (options.isNotEmpty() && options.size > 1 && i < listSize) {
            activity.binding.content.frequencyView.setSelection(i)
        }
    }
}
