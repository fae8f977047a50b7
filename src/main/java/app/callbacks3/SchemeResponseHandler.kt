/*
 * Parses a scheme lookup response and stores the first result's id and name on
 * TransferHoldingActivity, as the from-scheme or the to-scheme depending on type. A non-zero
 * status shows the server's message, and any parse or read failure is logged and shown as the
 * apiProblem message.
 */
package app.callbacks3

import android.util.Log
import app.util2.AppUtils2
import lorvabex.client.activity.TransferHoldingActivity
import org.json.JSONArray
import org.json.JSONObject

class SchemeResponseHandler(
    private val activity: TransferHoldingActivity,
    private val type: String
) : (String) -> Unit {

    override fun invoke(response: String) {
        try {
            val jsonObject = JSONObject(response)
            // optInt gives 0 when "status" is absent, so a response without a status is handled as
            // a success.
            val statusCode = jsonObject.optInt("status")
            try {
                if (statusCode == 0) {
                    val result = jsonObject.optJSONObject("result")
                    // A missing result or data falls back to an empty array, which leaves all four
                    // scheme fields unchanged.
                    val jsonArray = result?.optJSONArray("data") ?: JSONArray()
                    if (jsonArray.length() > 0) {
                        // Only the first element is used; if it is not a JSONObject, the cast
                        // throws and the inner catch reports it.
                        val obj = jsonArray[0] as JSONObject
                        // "1" fills the from-scheme. Any other type fills the to-scheme (the names the transfer posts).
                        if (type == "1") {
                            // optString gives "" for a missing key, so an absent schid stores an
                            // empty id.
                            val code = obj.optString("schid")
                            activity.schemeId = code
                            val name = obj.optString("name")
                            activity.schemeName = name
                        } else {
                            val code = obj.optString("schid")
                            activity.targetSchemeId = code
                            val name = obj.optString("name")
                            activity.targetSchemeName = name
                        }
                    }
                } else {
                    val message = jsonObject.optString("message")
                    AppUtils2.showMessage(activity, message)
                }
            } catch (e: Exception) {
                // log the failure and tell the user
                Log.e("SchemeResponseHandler", "Failed to read scheme data", e)
                AppUtils2.showMessage(activity, activity.getString(R.string.apiProblem))
            }
        } catch (e: Exception) {
            Log.e("SchemeResponseHandler", "Failed to parse scheme response", e)
            AppUtils2.showMessage(activity, activity.getString(R.string.apiProblem))
        }
    }
}
