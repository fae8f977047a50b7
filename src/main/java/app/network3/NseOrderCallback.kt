/*
 * Handles the reply to an NSE order request in the same order of steps as the MFU callback:
 * refresh the session key, log request, response and time under the reference order id, hide
 * progress, then act on "status". Status 0 opens screen 38 with the "result" object, or shows a
 * generic failure alert if that object is absent. Status -1 and any unlisted code show the server
 * "message". Status 3 opens a proceed/cancel dialog whose outcome goes to a BankNseMultiCallback
 * bound to the same fragment. Exceptions raised while branching are caught and dropped, so the
 * user then sees nothing more.
 */
package app.network3

import android.os.Bundle
import app.util2.ApiUrls
import app.util2.AppUtils
import app.progress.ProgressHelper
import lorvabex.activity.AppApplication
import app.onboarding5.SessionErrorHandler
import app.bank.callbacks.BankNseMultiCallback
import com.android.volley.Response
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NseOrderCallback(
    private val host: SwpFragment2,
    private val refOrderId: String,
    private val logData: JSONObject
) : Response.Listener<Any> {

    override fun onResponse(result: Any?) {
        // A null or non-JSONObject result fails this cast before the key refresh and logging run,
        // so ProgressHelper.hide is never reached.
        val response = result as JSONObject
        AppUtils.saveRefreshKey(host.userSession!!)
        val requestStr = logData.toString()
        val responseStr = response.toString()
        val nowMs = System.currentTimeMillis()
        val nowStr = SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(Date(nowMs))
        host.trackEvent(refOrderId, requestStr, responseStr, nowStr, ApiUrls.PLACE_NSE_ORDER)
        ProgressHelper.hide()
        try {
            val app = host.clientActivity!!.application as AppApplication
            val status = response.optInt("status")
            if (status == 0) {
                if (response.optJSONObject("result") != null) {
                    launchOrderStatus(response)
                } else {
                    app.showAlertDialog(host.clientActivity, "Failed", host.getString(R.string.something_wrong), "message")
                }
            } else if (status == -1) {
                val msg = response.optString("message")
                app.showAlertDialog(host.clientActivity, "Failed", msg, "message")
            } else if (status == 3) {
                val handler = SessionErrorHandler(
                    2, BankNseMultiCallback(host)
                )
                handler.showDialog(
                    host.requireActivity(),
                    host.getString(R.string.order_exists_title),
                    host.getString(R.string.order_exists_message),
                    host.getString(R.string.dialog_proceed),
                    host.getString(R.string.dialog_cancel),
                    true, true
                )
            } else {
                val msg = response.optString("message")
                app.showAlertDialog(host.requireActivity(), "Failed", msg, "message")
            }
        } catch (ignored: Exception) {
            // silent catch
        }
    }

    private fun launchOrderStatus(response: JSONObject) {
        val resultObj = response.optJSONObject("result")
        val bundle = Bundle().apply {
            // This throws if "result" is missing, so the caller checks for it before calling.
            putString("resultObject", resultObj!!.toString())
        }
        host.clientActivity!!.openScreen(38, bundle)
    }
}
