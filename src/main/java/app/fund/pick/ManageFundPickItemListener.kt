/*
 * Records which scheme the user picked from a list, storing its scheme id and scheme group id on
 * the activity and in its defaultObject.
 */
package app.fund.pick

import android.view.View
import android.widget.AdapterView
import lorvabex.common.topscheme.ManageFundPickActivity

class ManageFundPickItemListener(private val names: ArrayList<*>, private val activity: ManageFundPickActivity) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        val selectedItem = parent.getItemAtPosition(position) as String
        // The position of a name in names is used as the index into the activity's mSchemeId and
        // mSchemeGroupId lists, so the three lists must stay in the same order.
        for (i in names.indices) {
            if (names[i] == selectedItem) {
                activity.schemeID = activity.mSchemeId[i].toString()
                activity.schemeGroupID = activity.mSchemeGroupId[i].toString()
                break
            }
        }
        // If no name matches, the activity's earlier schemeID and schemeGroupID are written again
        // unchanged.
        activity.defaultObject.put("schemeId", activity.schemeID)
        activity.defaultObject.put("schemeGroupId", activity.schemeGroupID)
    }
}
