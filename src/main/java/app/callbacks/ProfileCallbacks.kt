/*
 * Serves both as a search-box listener for a profile list and as a Volley retry policy whose
 * session handling depends on mode. target must match the cast on each path: a BseProfileActivity
 * for query submits, a RequestFragment for mode 0 retries, and an OverviewFragment for any other
 * mode.
 */
package app.callbacks

import android.view.View
import androidx.appcompat.widget.SearchView
import app.overview.OverviewFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity

class ProfileCallbacks(val mode: Int, val target: Any) : RetryPolicy, SearchView.OnQueryTextListener {


    /**
     * A submit restarts the search from page 1: the shimmer is hidden, old results are cleared and
     * page 1 of the new query is requested. Returning true marks the submit as handled.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        val activity = target as BseProfileActivity
        activity.binding.shimmerContainer.visibility = View.GONE
        activity.searchQuery = query
        activity.profileList.clear()
        activity.currentPage = 1
        activity.searchProfiles(activity.searchQuery, 1, true)
        return true
    }

    override fun getCurrentTimeout(): Int {
        // Both branches give 50000 ms, so mode does not change the timeout.
        return when (mode) {
            0 -> 50000
            else -> 50000
        }
    }

    /**
     * Typing alone starts no search; only a submit does.
     */
    override fun onQueryTextChange(newText: String): Boolean = true

    override fun retry(volleyError: VolleyError) {
        when (mode) {
            0 -> {
                // Only a 401 logs the user out; any other status, or no response at all, goes
                // straight to the rethrow.
                if (volleyError.networkResponse?.statusCode == 401) {
                    val fragment = target as RequestFragment
                    (fragment.activity!!.application as AppApplication).logout(
                        fragment.activity, fragment.getString(
                            R.string.logout
                        ), fragment.getString(R.string.session), "sessionExpired"
                    )
                }
            }
            else -> {
                if (volleyError.networkResponse?.statusCode == 401) {
                    val fragment = target as OverviewFragment
                    (fragment.activity!!.application as AppApplication).logout(
                        fragment.activity, fragment.getString(
                            R.string.logout
                        ), fragment.getString(R.string.session), "sessionExpired"
                    )
                }
            }
        }
        // Always rethrown, so a request with this policy gets no further attempt.
        throw volleyError
    }

    override fun getCurrentRetryCount(): Int {
        return when (mode) {
            0 -> 50000
            else -> 50000
        }
    }

}
