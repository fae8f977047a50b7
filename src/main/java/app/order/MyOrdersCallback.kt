/*
 * Groups three unrelated handlers behind a single owner reference. Each method casts owner to the
 * type it expects, so an instance works only in the role that matches its owner. retry handles a
 * 401 for an onboarding fragment, onErrorResponse restores a My Orders screen after a failed
 * request, and onRefresh asks a bank mandate fragment to refresh its state.
 */
package app.order

import android.view.View
import app.clientlist.OrdersRefreshListener
import app.investment.BankMandateFragment
import app.listeners.BrokerNseOnboardingFragment
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.MyOrdersActivity
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class MyOrdersCallback(val owner: Any) : Response.ErrorListener, RetryPolicy, OrdersRefreshListener {
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            val fragment = owner as BrokerNseOnboardingFragment
            // The !! throws NullPointerException if the fragment is detached when the 401 arrives.
            val activity = fragment.activity!!
            (activity.application as AppApplication).showAlertDialog(
                fragment.activity, fragment.getString(2131954519),
                fragment.getString(2131954467), "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    /**
     * Stops the shimmer, hides the loading layout and shows the content before passing the error
     * on, so a failed load does not leave the placeholder on screen.
     */
    override fun onErrorResponse(error: VolleyError) {
        val activity: MyOrdersActivity = owner as MyOrdersActivity
        activity.loadingLayout.stopShimmer()
        activity.loadingLayout.setVisibility(View.GONE)
        activity.contentLayout.setVisibility(View.VISIBLE)
        AppUtils.handleVolleyError(error, activity.session, activity.applicationContext, "")
    }

    override fun onRefresh() {
        try {
            (owner as BankMandateFragment).refreshState()
        } catch (e: Exception) {
        }
    }
}
