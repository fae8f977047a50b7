/*
 * Handles clicks for two screens, with mode choosing which one. Mode 0 toggles the search view and
 * header on the broker profile screen, and it wires that search view's searchable info and
 * listeners on each click. Any other mode closes the web portal activity's dialog if it is
 * showing; otherwise it finishes the activity with RESULT_OK. The host must be the activity type
 * its mode expects, or the cast throws.
 */
package app.onboarding

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import lorvabex.activity.AppIntoMintWebPortalActivity
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity

class BrokerClickHandler(
    val host: androidx.appcompat.app.AppCompatActivity?,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {


                val activity = host as BrokerBse_ProfileBrokerActivity
                val binding = activity.binding
                // The two views toggle independently: a visible search view with a hidden header
                // becomes a hidden search view with a visible header.
                if (binding.searchView.isVisible)
                    binding.searchView.visibility = View.GONE
                 else
                    binding.searchView.visibility = View.VISIBLE

                if (binding.headerLayout.isVisible)
                    binding.headerLayout.visibility = View.GONE
                 else
                    binding.headerLayout.visibility = View.VISIBLE


                // Runs on every mode-0 click, so the listeners are replaced each time the search
                // view is toggled.
                val searchManager = activity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
                val searchableInfo = searchManager.getSearchableInfo(activity.componentName)
                binding.searchView.setSearchableInfo(searchableInfo)
                binding.searchView.setOnQueryTextFocusChangeListener(ProfileFocusListener(activity))
                binding.searchView.setOnQueryTextListener(BrokerProfileListener(activity as Any)) // the screen itself, not its application

            }

            else -> {
                val activity = host as AppIntoMintWebPortalActivity
                // A click while the dialog is showing only dismisses it; the next click finishes
                // the activity.
                if (activity.dialog != null && activity.dialog!!.isShowing) {
                    activity.dialog?.dismiss()
                } else {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }

            }
        }
    }
}
