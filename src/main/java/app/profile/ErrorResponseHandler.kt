/*
 * Handles one of two request outcomes, chosen by type: type 0 takes an HTTP status code and shows
 * the session-expired dialog on a 401, while any other type takes a VolleyError and turns it into
 * a toast on a FilterSheet.
 */
package app.profile

import android.widget.Toast
import app.portfolio.FilterSheet
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.UpdateNomineeBseActivity
import org.json.JSONException
import org.json.JSONObject

internal class ErrorResponseHandler(
    private val type: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? {
        when (type) {
            0 -> {
                val code = (response as Int)
                if( code == 401) {
                    val activity = target as UpdateNomineeBseActivity
                    (activity.application as AppApplication).showSessionExpiredDialog(activity, activity.getString(R.string.session_expired_title), activity.getString(R.string.session_expired_msg), " sessionExpired")
                }
                return Unit
            }
            else -> {
                val error = response as VolleyError
                val target = target as FilterSheet
                // With a response body, the body text is parsed as JSON and its "error" field is
                // shown, so {"error":"Invalid date"} toasts Invalid date; a missing field gives an
                // empty toast, and non-JSON text shows nothing.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    val volleyError = VolleyError(String(error.networkResponse.data))
                    try {
                        val message = JSONObject(volleyError.message!!).optString("error")
                        Toast.makeText(target.requireContext(), message, Toast.LENGTH_LONG).show()
                    } catch (e2: JSONException) {
                        // returned data is not JSONObject?
                    }
                } else {
                    // Without a body, only a connection failure is reported, and other errors stay
                    // silent.
                    if (error is NoConnectionError) {
                        Toast.makeText(target.requireContext(), target.requireContext().resources.getString(R.string.no_internet_title), Toast.LENGTH_LONG).show()
                    }
                }
                return null
            }
        }
    }
}
