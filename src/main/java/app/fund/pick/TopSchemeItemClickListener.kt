/*
 * Reloads TopSchemeActivity's scheme list when an objective is picked from a list. Each reload
 * goes back to page 1 and resets paging, keeping the current search query and period. Picking
 * "All" clears the objective filter, and any other name sets it.
 */
package app.fund.pick

import android.view.View
import android.widget.AdapterView
import app.util2.SessionUtils
import lorvabex.common.topscheme.TopSchemeActivity
import kotlin.jvm.internal.Ref

/**
 * The names are read through an ObjectRef at click time, so the list the holder points to can be
 * replaced after this listener is created.
 */
class TopSchemeItemClickListener(private val activity: TopSchemeActivity, private val schemeNamesRef: Ref.ObjectRef<ArrayList<String>>) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        val selected = parent.getItemAtPosition(position) as String
        // An empty objId is what "All" leaves in place, so the reload applies no objective.
        if (selected == "All") {
            activity.currentPage = 1
            activity.objId = ""
            SessionUtils.resetPaging(activity)
            activity.loadSchemes(activity.searchQuery, activity.currentPage, activity.selectedPeriod)
        } else {
            for (i in schemeNamesRef.element.indices) {
                if (schemeNamesRef.element[i] == selected) {
                    val name = schemeNamesRef.element[i]!!
                    // The name at index i pairs with the objectives entry at i - 1, so the names
                    // list holds one extra leading entry; for example, index 2 reads
                    // objectives[1].
                    activity.objId = activity.objectives[i - 1]!!.optString("objectiveid")
                    activity.currentPage = 1
                    SessionUtils.resetPaging(activity)
                    activity.loadSchemes(activity.searchQuery, activity.currentPage, activity.selectedPeriod)
                    break
                }
            }
        }
    }
}
