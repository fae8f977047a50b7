/*
 * Toggles the top-scheme search field and its container on each click, then wires the field to
 * system search and the screen's focus and query handlers.
 */
package app.fund.pick

import android.app.SearchManager
import android.content.Context
import android.view.View
import lorvabex.common.topscheme.TopSchemeActivity

class TopSchemeSearchToggleListener(val activity: TopSchemeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0 is View.VISIBLE and 8 is View.GONE. Each view flips from its own state, so the two
        // stay in step only if they start in step.
        activity.binding.searchView.visibility =
            if (activity.binding.searchView.visibility == 0) 8 else 0
        activity.binding.searchContainer.apply {
            visibility = if (visibility == 0) 8 else 0
        }
        val searchManager = activity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchableInfo = searchManager.getSearchableInfo(activity.componentName)
        activity.binding.searchView.setSearchableInfo(searchableInfo)
        // New listeners are set on every click and replace the previous ones.
        activity.binding.searchView.setOnQueryTextFocusChangeListener(TopSchemeFocusListener(activity))
        activity.binding.searchView.setOnQueryTextListener(
            TopSchemeSearchHandler(
                activity
            )
        )
    }
}
