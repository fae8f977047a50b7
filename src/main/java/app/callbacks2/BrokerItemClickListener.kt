/*
 * Stores as selectedBrokerIndex the position of the first list entry equal to the clicked string,
 * reading items.element on each click.
 */
package app.callbacks2

import android.view.View
import android.widget.AdapterView
import app.util2.SessionUtils
import kotlin.jvm.internal.Ref

class BrokerItemClickListener(private val fragment: SearchFragment, private val items: Ref.ObjectRef<*>) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = parent!!.getItemAtPosition(position) as String
        SessionUtils.hideKeyboard(fragment.requireActivity())
        val bkList = items.element as ArrayList<*>
        // With no match the index keeps its previous value.
        for (i in bkList.indices) {
            if (bkList[i] == item) {
                fragment.selectedBrokerIndex = i
                break
            }
        }
    }
}
