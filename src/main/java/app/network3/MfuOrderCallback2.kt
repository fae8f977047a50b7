/*
 * Handles the server's reply to a mutual fund order placed from StpFragment. Each reply is logged
 * first through host.logStpEvent, with the request, the reply, a clock time and the MFU order URL,
 * and then the progress indicator is dismissed before the status is read. Status 0 with a "result"
 * object resets the option controls to growth and opens screen 38 with that result. Status 3 asks
 * the host for its "mfu" confirmation, and any other status shows the server's message. Exceptions
 * thrown while handling the status are swallowed, so nothing further appears.
 */
package app.network3

import android.os.Bundle
import android.view.View
import lorvabex.activity.AppApplication
import app.progress.ProgressHelper
import app.util2.ApiUrls
import app.util2.AppUtils
import com.android.volley.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

internal class MfuOrderCallback2(
    private val host: StpFragment,
    private val orderId: String,
    private val request: JSONObject,
) : Response.Listener<Any> {

    override fun onResponse(o: Any) {
        val response = o as JSONObject
        // This runs outside the try, so a null userSession throws out of onResponse before the log
        // is written and the progress indicator is dismissed.
        AppUtils.saveRefreshKey(host.userSession!!)
        
        val requestString = request.toString()
        val responseString = response.toString()
        val currentTimeInMillis = System.currentTimeMillis()
        val calendar = Date(currentTimeInMillis)
        // Only the time of day is logged, with a leading space: 14:05 formats as " 14:05 PM",
        // because HH gives the 24-hour clock while "a" still adds the marker.
        val dateFormat = SimpleDateFormat(" HH:mm a", Locale.ENGLISH)
        val timeString = dateFormat.format(calendar)
        val placeMfuOrder = ApiUrls.PLACE_ORDER_MFU
        host.logStpEvent(orderId, requestString, responseString, timeString, placeMfuOrder)
        
        // The indicator is dismissed before parsing, so every branch below, including the alerts,
        // runs with it closed.
        ProgressHelper.dismiss()
        try {
            val application = host.activity!!.application as AppApplication
            // optInt yields 0 when "status" is absent or not numeric, so such a reply takes the
            // success branch.
            val status = response.optInt("status")
            
            if (status == 0) {
                // "result" is read before the form is reset to growth ("G"). A response without it
                // leaves the form as it was and shows the app's error text instead of opening screen 38.
                val result = response.optJSONObject("result")
                if (result == null) {
                    application.showAlert(host.requireActivity(), "Failed", host.getString(R.string.something_wrong), "message")
                    return
                }
                host.binding.optionLayout.visibility = View.GONE
                host.investmentType = "G"
                host.binding.growthOption.isChecked = true
                
                val args = Bundle()
                // Screen 38 receives the result as a JSON string under "resultObject".
                args.putString("resultObject", result.toString())
                
                val activity = host.activity!!
                activity.openScreen(38, args)
            } else if (status == 3) {
                host.showConfirmDialog("mfu")
            } else {
                val message = response.optString("message")
                application.showAlert(host.requireActivity(), "Failed", message, "message")
            }
        } catch (ignored: Exception) {}
    }
}
