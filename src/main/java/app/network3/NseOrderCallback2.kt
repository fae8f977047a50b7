/*
 * Handles the reply to an NSE order placed from SystematicPlanFragment, in the same sequence as
 * the other order callbacks. The reply is logged through host.logAnalyticsEvent with the NSE order
 * URL, and the progress indicator is dismissed before the status is read. Status 0 opens screen 38
 * with the "result" object and leaves the form untouched. Status 3 raises an invalid-session
 * dialog built here rather than by the host. Any other status shows the server's message, and
 * exceptions inside the status handling are swallowed.
 */
package app.network3

import android.os.Bundle
import lorvabex.activity.AppApplication
import app.progress.ProgressHelper
import app.util2.ApiUrls
import app.util2.AppUtils
import app.onboarding5.SessionErrorHandler
import com.android.volley.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class NseOrderCallback2(
    private val host: SystematicPlanFragment,
    private val orderId: String,
    private val request: JSONObject
) : Response.Listener<Any> {

    override fun onResponse(response: Any) {
        val jsonResponse = response as JSONObject
        // The !! sits outside the try, so a null investorSession throws before logging and before
        // the indicator is dismissed.
        AppUtils.saveRefreshKey(host.investorSession!!)

        val requestString = request.toString()
        val responseString = jsonResponse.toString()
        val currentTime = System.currentTimeMillis()
        val dateObj = Date(currentTime)
        // The time string has a leading space and a 24-hour hour followed by AM/PM, for example "
        // 09:30 AM".
        val formatter = SimpleDateFormat(" HH:mm a", Locale.ENGLISH)
        val timeString = formatter.format(dateObj)
        val endpoint = ApiUrls.PLACE_NSE_ORDER
        host.logAnalyticsEvent(orderId, requestString, responseString, timeString, endpoint)

        ProgressHelper.dismiss()
        try {
            val app = host.activity!!.application as AppApplication
            // A missing or non-numeric "status" reads as 0 and is handled as success.
            val statusCode = jsonResponse.optInt("status")
            if (statusCode == 0) {
                // A missing "result" shows the failure alert, and screen 38 does not
                // open.
                val resultObj = jsonResponse.optJSONObject("result")
                if (resultObj == null) {
                    app.showAlert(host.requireActivity(), "Failed", host.getString(R.string.something_wrong), "message")
                    return
                }
                val bundle = Bundle()
                bundle.putString("resultObject", resultObj.toString())
                val activity = host.activity!!
                activity.openScreen(38, bundle)
            } else if (statusCode == 3) {
                // The dialog gets code 2 and a ViewIdClickListener bound to the host, with retry
                // and cancel as its two buttons. The two true flags are passed to
                // SessionErrorHandler as they are.
                SessionErrorHandler(2, ViewIdClickListener(host)).showDialog(
                    host.requireActivity(),
                    host.getString(R.string.error_dash_invalid_session),
                    host.getString(R.string.error_dash_invalid_session_subtitle),
                    host.getString(R.string.text_btn_retry),
                    host.getString(R.string.text_cancel),
                    true,
                    true
                )
            } else {
                // The server's "message" text is shown unchanged under the title "Failed".
                val errorMsg = jsonResponse.optString("message")
                app.showAlert(host.requireActivity(), "Failed", errorMsg, "message")
            }
        } catch (ignored: Exception) {
        }
    }
}
