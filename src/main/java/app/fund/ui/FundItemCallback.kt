/*
 * Serves a fund-list fragment as both a list click handler and a Volley retry policy. retry shows
 * a session-expired dialog on HTTP 401 and then rethrows every error, which makes Volley give up
 * instead of retrying. openFundDetail reads the clicked row's JSON from the fragment's adapter and
 * opens screen 25 with the fund's ids and name plus the list's filter, category and arnId.
 */
package app.fund.ui

import android.os.Bundle
import app.clientlist.FundDetailListener
import app.util2.SessionUtils
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import org.json.JSONObject
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class FundItemCallback(val fragment: BaseFragment) : FundDetailListener, RetryPolicy {
    override fun getCurrentTimeout(): Int {
        // Volley reads this as milliseconds, so each attempt may take up to 50 seconds.
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // HTTP 401: the session has expired
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val context = fragment.activity

            // Needs the fragment attached to an activity whose application is AppApplication, or
            // this line throws before the dialog shows.
            val app = context!!.application as AppApplication
            app.showDialog(context, fragment.getString(R.string.app_name), fragment.getString(R.string.try_again_message), "sessionExpired")
        }
        throw error
    }

    override fun openFundDetail(position: Int) {
        // The cast sits outside the try, so a fragment that is not a FundListFragment throws
        // ClassCastException to the caller.
        val listFragment = fragment as FundListFragment
        try {
            val jsonobj = listFragment.fundAdapter.items[position] as JSONObject

            val bundle = Bundle()
            // optString gives an empty string for a missing key, so absent fields are passed on as
            // empty instead of failing.
            bundle.putString("fundid", jsonobj.optString("fundid"))
            bundle.putString("schemeId", SessionUtils.getSchemeId(jsonobj))
            bundle.putString("name", jsonobj.optString("name"))
            bundle.putString("filter", listFragment.filter)
            bundle.putString("category", listFragment.category)
            bundle.putString("arnid", listFragment.arnId)
            bundle.putString("isAnimation", "true")

            val brokerActivity = listFragment.brokerActivity
            // Opens the same screen id 25 through the broker activity when one is set, otherwise
            // through the fragment's navigator.
            if (brokerActivity != null) {
                brokerActivity.openScreen(25, bundle)
            } else
                listFragment.navigator.navigate(25, bundle)
        } catch (e: Exception) {

        }
    }
}
