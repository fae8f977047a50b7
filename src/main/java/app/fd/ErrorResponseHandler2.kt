/*
 * Acts as an error callback whose type code picks the behaviour, and it always returns Unit. Type
 * 0 receives a VolleyError from an FdFormFragment request and shows one long toast: the server's
 * "error" text, a fixed no-connection message, or the error's own message. Any other type receives
 * an HTTP status code for an OnlinePurchaseFragment and reacts only to 401, by showing the
 * application's session-expired dialog.
 */
package app.fd

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.investment.OnlinePurchaseFragment
import app.util2.BaseFragment2
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import org.json.JSONException
import org.json.JSONObject
import com.android.volley.NoConnectionError

class ErrorResponseHandler2(
    val fragment: BaseFragment2<*>,
    val type: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (type) {
            0 -> {
                val volleyError = arg as VolleyError
                val host: Fragment = fragment as FdFormFragment
                // A missing network response or missing body sends the error down the no-body
                // branches below.
                val data = volleyError.networkResponse?.data
                if (data != null) {
                    // The response body carries a JSON object with an "error" message
                    val error: Throwable = VolleyError(String(data, Charsets.UTF_8))
                    try {
                        val message = error.message
                        val json = if (message != null) JSONObject(message) else null
                        // optString gives "" when the object has no "error" key, so an empty toast
                        // is shown. A body that is not JSON throws JSONException, which is
                        // swallowed, and no toast appears.
                        Toast.makeText(host.context, json?.optString("error"), Toast.LENGTH_LONG).show()
                    } catch (e: JSONException) {
                    }
                } else if (volleyError is NoConnectionError) {
                    // NoConnectionError errors without a body show a fixed string. All others show their
                    // localized message.
                    Toast.makeText(host.context, host.resources.getString(R.string.connection_is_not_available), Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(host.context, volleyError.localizedMessage, Toast.LENGTH_LONG).show()
                }
                return Unit
            }

            else -> {
                // 401 means the session has expired
                if ((arg as Int) == 401) {
                    val host: Fragment = fragment as OnlinePurchaseFragment
                    val application = host.requireContext().applicationContext as AppApplication
                    // The dialog gets a title, a message and the tag "sessionExpired", all passed
                    // to AppApplication.showAlertDialog.
                    application.showAlertDialog(host.requireContext(), host.getString(R.string.session_expired), host.getString(R.string.session_expired_message), "sessionExpired")
                }
                return Unit
            }
        }
    }
}
