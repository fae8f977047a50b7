/*
 * Handles the reset-password server reply by first hiding the progress indicator. On status 0 it
 * logs out any active session and shows the result dialog. Otherwise it shows the server's message
 * as a snackbar anchored to the second password field.
 */
package app.callbacks4

import com.android.volley.Response
import app.progress.ProgressHelper
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.activity.ResetPasswordActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ResetPasswordResponseHandler(private val activity: ResetPasswordActivity) :
    Response.Listener<Any> {
    override fun onResponse(response: Any?) {
        // A response that is not a JSONObject fails this cast outside the try block.
        val jsonObject = response as JSONObject
        try {
            ProgressHelper.hide()
            // optInt yields 0 when "status" is missing, so such a reply takes the success branch.
            val status = jsonObject.optInt("status")
            if (status == 0) {
                val message = jsonObject.optString("message").toString()
                if (activity.session!!.isLoggedIn()) {
                    (activity.getApplication() as AppApplication).handleSessionEvent("logout")
                }
                activity.showResultDialog(message, true)
            } else {
                // The message may be an array or a string. Array items are joined with newlines
                // and trimmed, so ["Too short","Needs a digit"] becomes "Too short\nNeeds a
                // digit".
                val messageObj = jsonObject.opt("message")
                val messageStr: String
                if (messageObj is JSONArray) {
                    val messageBuilder = StringBuilder()
                    val size = messageObj.length()
                    for (i in 0 until size) {
                        val msg = messageObj.optString(i)
                        messageBuilder.append(msg).append("\n")
                    }
                    messageStr = messageBuilder.toString().trim()
                } else if (messageObj is String) {
                    messageStr = messageObj
                } else {
                    messageStr = "Unknown message format"
                }
                AppUtils.showInfoSnackbar(
                    activity.binding.etPassword2,
                    messageStr,
                    activity
                )
            }
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }
}
