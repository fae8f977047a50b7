/*
 * Handles the reply to an NSE order placed from SwpFragment. The reply is logged through
 * host.logApiCall with the NSE order URL and the progress indicator is dismissed. Status 0 opens
 * screen 38 with "result", status 3 asks the host for its "nse" confirmation, and any other status
 * shows the server's message.
 */
package app.network3

import android.os.Bundle
import lorvabex.activity.AppApplication
import app.progress.ProgressHelper
import app.util2.ApiUrls
import app.util2.AppUtils
import com.android.volley.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class NseOrderRetryCallback(
    private val host: SwpFragment,
    private val orderId: String,
    private val request: JSONObject
) : Response.Listener<Any> {

    override fun onResponse(response: Any) {
        val jsonResponse = response as JSONObject
        // The investor session must be non-null here, because this line is outside the try and
        // would throw out of onResponse.
        AppUtils.saveRefreshKey(host.investor!!)

        val requestString = request.toString()
        val responseString = jsonResponse.toString()
        val currentTime = System.currentTimeMillis()
        val dateObj = Date(currentTime)
        val formatter = SimpleDateFormat(" HH:mm a", Locale.ENGLISH)
        val timeString = formatter.format(dateObj)
        val endpoint = ApiUrls.PLACE_NSE_ORDER
        host.logApiCall(orderId, requestString, responseString, timeString, endpoint)

        ProgressHelper.dismiss()
        try {
            // The application and the screen launch both come from host.clientActivity, while the
            // alerts are anchored to requireActivity().
            val app = host.clientActivity!!.application as AppApplication
            // When "status" is absent it reads as 0, which leads to the success path.
            val statusCode = jsonResponse.optInt("status")
            if (statusCode == 0) {
                val resultObj = jsonResponse.optJSONObject("result")
                if (resultObj == null) {
                    app.showAlert(host.requireActivity(), "Failed", host.getString(R.string.something_wrong), "message")
                    return
                }
                val bundle = Bundle()
                // "result" is present here, so screen 38 opens with it.
                bundle.putString("resultObject", resultObj.toString())
                val activity = host.clientActivity!!
                activity.openScreen(38, bundle)
            } else if (statusCode == 3) {
                // Status 3 goes to the host's own confirmation flow in "nse" mode, so no alert is
                // shown here.
                host.showConfirmDialog("nse")
            } else {
                val errorMsg = jsonResponse.optString("message")
                app.showAlert(host.requireActivity(), "Failed", errorMsg, "message")
            }
        } catch (ignored: Exception) {
        }
    }
}
