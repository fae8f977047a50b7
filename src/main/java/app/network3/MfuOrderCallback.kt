/*
 * Handles the server's reply to an MFU order placement. It first refreshes the stored key from the
 * fragment's session, logs the request and response with a clock time, and hides the progress
 * indicator. It then acts on the integer "status": 0 with a "result" object opens screen 38
 * carrying that object, 3 asks the fragment for its "mfu" confirm dialog, and any other code shows
 * the server's "message" in a failure alert. Progress is hidden before the branching, so an
 * exception caught below leaves neither a spinner nor an alert.
 */
package app.network3

import android.os.Bundle
import app.util2.ApiUrls
import app.util2.AppUtils
import app.progress.ProgressHelper
import lorvabex.activity.AppApplication
import com.android.volley.Response
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MfuOrderCallback(
    private val fragment: SwpFragment,
    private val clientCode: String,
    private val requestData: JSONObject
) : Response.Listener<Any> {

    override fun onResponse(result: Any?) {
        val response = result as JSONObject
        AppUtils.saveRefreshKey(fragment.userSession!!)
        val requestText = requestData.toString()
        val responseText = response.toString()
        val timestampMs = System.currentTimeMillis()
        // The pattern has a leading space and a 24-hour hour with an AM/PM marker, so 14:05 is
        // logged as " 14:05 PM" and no date part is kept.
        val formattedDate = SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(Date(timestampMs))
        fragment.logApiCall(clientCode, requestText, responseText, formattedDate, ApiUrls.PLACE_ORDER_MFU)
        ProgressHelper.hide()
        try {
            val app = fragment.clientActivity!!.application as AppApplication
            val status = response.optInt("status")
            if (status == 0) {
                if (response.optJSONObject("result") != null) {
                    launchOrderStatus(response)
                } else {
                    app.showAlertDialog(fragment.requireActivity(), "Failed", fragment.getString(R.string.something_wrong), "message")
                }
            } else if (status == 3) {
                fragment.showConfirmDialog("mfu")
            } else {
                val msg = response.optString("message")
                app.showAlertDialog(fragment.requireActivity(), "Failed", msg, "message")
            }
        } catch (ignored: Exception) {
            // silent catch
        }
    }

    private fun launchOrderStatus(response: JSONObject) {
        val resultObj = response.optJSONObject("result")
        val bundle = Bundle().apply {
            // This throws if "result" is absent, so the caller checks for it before calling.
            putString("resultObject", resultObj!!.toString())
        }
        fragment.clientActivity!!.openScreen(38, bundle)
    }
}
