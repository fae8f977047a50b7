/*
 * Receives the purchase history response for a ReportFragment and is also that request's Volley
 * retry policy. onResponse hides the loader, parses the string as JSON and branches on status.
 * Status 0 sorts the result rows by purchaseDate in natural order and replaces the adapter's
 * items. Status -1 shows the server message in a Failed alert, and any other status changes
 * nothing. retry rethrows every error, adding the session-expired alert on a 401.
 */
package app.profile

import app.portfolio.ReportFragment
import app.util2.NaturalOrderComparator
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.NseProfileActivity
import org.json.JSONObject

class PurchaseHistoryCallback(val holder: Any) : RetryPolicy, Response.Listener<Any>{
    override fun getCurrentTimeout(): Int = 50000

    override fun onResponse(data: Any) {
        val response =
            data as String
        val reportFragment = holder as ReportFragment
        // The loader is hidden before parsing, so it disappears even when the response cannot be
        // read.
        reportFragment.loader.hide()
        try {
            val json = JSONObject(response)
            // optInt returns 0 when status is missing or not a number, so such a response takes
            // the success branch.
            when (json.optInt("status")) {
                0 -> {
                    // A missing result object makes !! throw, and a missing rows array makes
                    // getJSONArray throw. Either way the catch below takes it and the list stays
                    // unchanged.
                    val rows = json.optJSONObject("result")!!.getJSONArray("rows")
                    val sorted = ArrayList<JSONObject>()
                    for (i in 0 until rows.length()) sorted.add(rows.getJSONObject(i))
                    sorted.sortWith(
                        NaturalOrderComparator("purchaseDate"))
                    // clear followed by addAll replaces the contents in place, keeping the same
                    // list object the adapter holds, and refresh is then called on it.
                    reportFragment.purchaseAdapter.apply { items.clear(); items.addAll(sorted) }.refresh()
                }

                -1 -> (reportFragment.requireActivity().application as AppApplication)
                    .showAlert(
                        reportFragment.requireActivity(), "Failed",
                        json.optString("message"), "message"
                    )
            }
        } catch (e: Exception) {
            // unreadable response: the list stays as it was
        }
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // On this path holder is read as an NseProfileActivity to show the alert.
            val nseProfileActivity = holder as NseProfileActivity
            val application = nseProfileActivity.application as AppApplication
            application.showAlert(
                nseProfileActivity,
                nseProfileActivity.getString(R.string.session_expired),
                nseProfileActivity.getString(R.string.session_logout),
                "sessionExpired"
            )
        }
        throw error
    }


    override fun getCurrentRetryCount(): Int = 50000

}
