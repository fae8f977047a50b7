/*
 * One class serving three roles chosen by how it is built: a Volley retry policy whose 401
 * handling depends on mode, a search-box listener that reloads the visible pending-onboarding
 * page, and a holder for an OkHttp connection pool made by the secondary constructor. Each method
 * casts target to the type its role needs, so each may be called only on an instance built for
 * that role.
 */
package app.transaction.callbacks

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import app.listeners.BrokerPendingOnboardFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity
import lorvabex.common.alltransactions.SearchFundsActivity
import app.callbacks.RequestFragment
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.internal.connection.RouteDatabase

// mode 0 serves a SearchFundsActivity, mode 2 holds a connection pool, the search callbacks serve a BrokerNsePendingOnboardListActivity.
class SearchFundsHandler(val mode: Int, val target: Any) : RetryPolicy, SearchView.OnQueryTextListener {

    // Closes and removes every pooled connection that carries no calls.
    fun closeIdleConnections() {
        (target as ConnectionPool).evictAll()
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    /**
     * Mode 0 reports one retry and other modes 50000, but retry below never consults this count.
     */
    override fun getCurrentRetryCount(): Int {
        return when (mode) {
            0 -> 1
            else -> 50000
        }
    }

    override fun retry(error: VolleyError) {
        when (mode) {
            0 -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    target as SearchFundsActivity
                    (target.application as AppApplication).showSessionExpiredDialog(target, target.getString(R.string.session_expired), target.getString(R.string.your_session_has_expired_please_sign_in_to_your_account_again_to_access_our_services), "sessionExpired")
                }
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // Outside mode 0 the target is taken as a RequestFragment, and its activity
                    // must still be attached for the dialog.
                    target as RequestFragment
                    val activity = target.activity!!
                    (activity.application as AppApplication).showSessionExpiredDialog(target.activity!!, target.getString(R.string.session_expired), target.getString(R.string.your_session_has_expired_please_sign_in_to_your_account_again_to_access_our_services), "sessionExpired")
                }
            }
        }
        // Rethrowing hands the error on to the error listener without a retry, in every mode.
        throw error
    }

    override fun onQueryTextSubmit(s: String): Boolean {
        val activity = target as BrokerNsePendingOnboardListActivity
        activity.binding.messageView.visibility = View.GONE
        activity.pendingText = s.toString()
        activity.fragmentList.clear()
        val fragmentList: List<Fragment> = activity.supportFragmentManager.fragments
        // The fragment is picked by the pager's current index from the manager's list, so this
        // relies on that list being in pager order.
        val fragment: Fragment = fragmentList[activity.binding.viewPager.currentItem]
        // Pages of other types get no reload, but the query is still stored and fragmentList is
        // still cleared.
        if (fragment is BrokerPendingOnboardFragment) {
            fragment.fetchOnboardingPage(activity.pendingText, 1, true)
        }
        // Returning true marks the submit as handled, so the SearchView takes no default action of
        // its own.
        return true
    }

    /**
     * Typing alone triggers no search; true keeps the SearchView from handling the change itself.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        return true
    }

    /** A pool keeping up to five idle connections for five minutes; the route arguments are not used. */
    constructor(
        first: Int,
        second: Int,
        third: Int,
        fourth: Int,
        firstFlag: Boolean,
        secondFlag: Boolean,
        extra: RouteDatabase
    ) : this(
        2,
        ConnectionPool(5, 5L, TimeUnit.MINUTES)
    )

}
