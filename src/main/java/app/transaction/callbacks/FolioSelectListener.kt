package app.transaction.callbacks

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.NseTransactionActivity

class FolioSelectListener(private val activity: NseTransactionActivity,
                          private val items: List<*>) : AdapterView.OnItemClickListener {

    @Override
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The tapped label is matched case-insensitively and the first match wins. If nothing
        // matches, folioIndex keeps its previous value.
        val item: String = parent.getItemAtPosition(position) as String
        for (i in 0 until items.size) {
            if (items[i].toString().equals(item, ignoreCase = true)) {
                activity.folioIndex = i
                break
            }
        }
    }
}
