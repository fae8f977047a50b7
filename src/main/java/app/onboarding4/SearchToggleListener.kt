/*
 * Each click toggles the list screen between its title and its search view, so exactly one of them
 * is visible. Every click also re-binds the search view to the activity's searchable info and sets
 * fresh focus and query listeners, whichever way it toggled.
 */
package app.onboarding4

import android.app.SearchManager
import android.content.Context
import android.view.View
import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity

class SearchToggleListener(val activity: BrokerMfuPendingOnboardListActivity) : View.OnClickListener {
	override fun onClick(v: View) {
		val binding = activity.binding
		if (binding.searchView.visibility == View.VISIBLE) {
			binding.searchView.visibility = View.GONE
			binding.titleText.visibility = View.VISIBLE
		} else {
			binding.searchView.visibility = View.VISIBLE
			binding.titleText.visibility = View.GONE
		}
		val searchManager = activity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
		val searchableInfo = searchManager.getSearchableInfo(activity.componentName)
		binding.searchView.setSearchableInfo(searchableInfo)
		binding.searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(activity))
		binding.searchView.setOnQueryTextListener(SearchQueryListener(activity))
	}
}
