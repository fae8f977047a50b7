/*
 * On a click, shows the fragment's overlay, hides the keyboard and stores as selectedUserTypeIndex
 * the position of the first list entry equal to the clicked string.
 */
package app.callbacks2

import android.view.View
import android.widget.AdapterView
import app.util2.SessionUtils
import kotlin.jvm.internal.Ref

class SpinnerItemClickListener(
    private val fragment: SearchFragment,
    private val items: Ref.ObjectRef<*>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val item = parent!!.getItemAtPosition(position) as String
        fragment.bindig.contentLayout.overlayView.visibility = View.VISIBLE
        SessionUtils.hideKeyboard(fragment.requireActivity())
        var i = 0
        val usetyList = items.element as ArrayList<*>
        val length = usetyList.size
        // The loop stops at the first match; with no match the index keeps its previous value.
        while (i < length) {
            if (usetyList[i] == item) {
                fragment.selectedUserTypeIndex = i
                break
            } else {
                i += 1
            }
        }
    }
}
