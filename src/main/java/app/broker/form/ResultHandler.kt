/*
 * Routes one callback value by kind. Kind 0 treats it as a Volley error and shows a toast on a
 * ClientOnboardingFragment. Kind 1 treats it as an HTTP status and raises the session-expired
 * dialog on a TransferHoldingActivity for 401. Any other kind treats it as a Boolean that shows or
 * hides the progress for a SipPurchaseFragment. The value and the target must match the kind's
 * types, otherwise the casts throw ClassCastException.
 */
package app.broker.form

import android.widget.Toast
import app.forms2.SipPurchaseFragment
import app.progress.ProgressHelper
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.client.activity.TransferHoldingActivity
import org.json.JSONException
import org.json.JSONObject
import com.android.volley.NoConnectionError

internal class ResultHandler(private val kind: Int, private val target: Any) : Function1<Any?, Unit> {

  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        value as VolleyError
        val fragment=target as ClientOnboardingFragment
        if (value.networkResponse != null && value.networkResponse.data != null) {
          // The response body is decoded as UTF-8 and parsed as JSON, and its "error" field is
          // shown. A body that is not JSON is shown as it is.
          val errorMsg = String(value.networkResponse.data, Charsets.UTF_8)
          val error = VolleyError(errorMsg)
          try {
            // A body of {"error":"Invalid PAN"} toasts "Invalid PAN". Valid JSON without "error"
            // gets "" from optString, and a non-JSON body such as "Bad Gateway" falls into the
            // catch and is shown as it is.
            val msg: JSONObject? = if (error.message == null) null
            else JSONObject(error.message!!)
            Toast.makeText(
              fragment.activity,
              msg?.optString("error"),
              Toast.LENGTH_LONG
            ).show()
          } catch (e: JSONException) {
            Toast.makeText(fragment.activity, errorMsg, Toast.LENGTH_LONG).show()
          }
        } else if (value is NoConnectionError) {
          Toast.makeText(
            fragment.activity,
            fragment.resources.getString(R.string.no_connection),
            Toast.LENGTH_LONG
          ).show()
        } else {

          Toast.makeText(
            fragment.activity,
            value.localizedMessage ?: fragment.getString(R.string.something_wrong),
            Toast.LENGTH_LONG
          ).show()
        }
      }

      1 -> {
        value as Int
        // Any status other than 401 is ignored.
        if (value == 401) {
          val activity=target as TransferHoldingActivity
          (activity.application as AppApplication).showAlertDialog(
            activity,
            activity.getString(R.string.sessionTitle),
            activity.getString(R.string.sessionError),
            "sessionExpired"
          )
        }

      }

      else -> {
        if (value as Boolean) {
          ProgressHelper.showProgress((target as SipPurchaseFragment).requireContext())
        } else {

          ProgressHelper.hideProgress()
        }
      }
    }
  }
}
