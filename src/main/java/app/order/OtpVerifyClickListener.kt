/*
 * Handles the verify button on the OTP screen: it hides the keyboard, checks the entered code, and
 * then acts on it. If the activity's orderId is non-empty, it posts the code to the server.
 * Otherwise it returns the code to the calling activity as a result. Both paths do nothing when
 * hintText is null.
 */
package app.order

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.util2.ApiUrls
import app.util2.SessionUtils
import lorvabex.common.allorderstatus.BseOrderOTP
import org.json.JSONObject
import app.network2.ApiClient

class OtpVerifyClickListener(val activity: BseOrderOTP) : View.OnClickListener {

    override fun onClick(view: View) {
        val button = activity.binding.btnVerifySms
        (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            button.windowToken,
            0
        )
        val otp = activity.binding.edtOtp.text.toString().trim()
        // A code shorter than six characters after trimming is rejected with a toast, while longer
        // codes pass this check.
        if (TextUtils.isEmpty(otp) || otp.length < 6) {
            Toast.makeText(
                activity.applicationContext,
                "Please enter OTP",
                Toast.LENGTH_SHORT
            ).show()
        } else if (activity.orderId.length > 0) {
            activity.hintText?.let { hintToken ->
                val str = activity.orderId
                try {
                    // All four callbacks receive kind 0 and this activity. Any exception while
                    // building or sending the request is caught and ignored, which leaves the
                    // screen unchanged.
                    val apiClient = ApiClient(activity, activity.session)
                    val jSONObject = JSONObject()
                    jSONObject.put("purpose", "bseOrderAuthentication")
                    jSONObject.put("otp", activity.binding.edtOtp.text.toString().trim())
                    jSONObject.put("token", hintToken)
                    jSONObject.put("orderid", str)
                    val jSONObject2 = jSONObject
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(activity.baseUrl)
                    // The endpoint is the activity's base URL followed directly by the verify
                    // path, with no separator added.
                    stringBuilder.append(ApiUrls.BSE_ORDER_OTP_VERIFY)
                    apiClient.postJson(
                        stringBuilder.toString(),
                        jSONObject2,
                        StatusResponseCallback(0,activity),
                        OtpSendResponseCallback(0,activity),
                        SessionExpiryCallback(0,activity),
                        DatePickerCallback(0,activity)
                    )
                } catch (e: Exception) {
                }
            }
        } else {
            activity.hintText?.let { hintToken ->
                val obj = activity.binding.edtOtp.text.toString().trim()
                val intent = Intent()
                intent.putExtra("token", hintToken)
                intent.putExtra("otp", obj)
                intent.putExtra("route", BseOrderOTP.purchaseType)
                // -1 is Activity.RESULT_OK. The caller receives the token, the OTP and the
                // purchase type as route, and SessionUtils.beforeFinish runs before finish().
                activity.setResult(-1, intent)
                SessionUtils.beforeFinish(activity)
                activity.finish()
            }

        }
    }
}
