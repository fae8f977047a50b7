/*
 * Routes one network outcome to the UI, choosing the branch by apiCode and casting both its
 * argument and its client to the types that code expects. Code 0 and the default branch turn a
 * VolleyError into a toast: the server's "error" field when the error carries a response body,
 * else a no-connection or generic message while the fragment is added. Code 1 shows the
 * session-expired dialog for a 401 status. Code 2 reads a JSON reply and opens its WhatsApp link,
 * or offers an install dialog. Codes 0 and 1 return Unit, while code 2 and the default return
 * null.
 */
package app.broker.form

import android.widget.Toast
import app.R
import app.onboarding5.SessionErrorHandler
import app.portfolio.PortfolioFragment
import app.util.WhatsAppHelper
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import app.network3.SwitchFundFragment
import lorvabex.activity.AppApplication
import lorvabex.client.activity.TransferHoldingActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * client must match apiCode: ClientOnboardingFragment for 0, TransferHoldingActivity for 1,
 * PortfolioFragment for 2 and SwitchFundFragment for anything else. Any other pairing throws
 * ClassCastException at the cast inside invoke.
 */
class ResponseCallback(
    private val apiCode: Int,
    private val client: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (apiCode) {
            0 -> {
                val error = p1 as VolleyError
                val activity = client as ClientOnboardingFragment
                // A response body is checked first, so a server error that carries data is toasted
                // without the isAdded test the other two branches make.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    val volleyError = String(error.networkResponse.data)
                    try {
                        // Wrapping the body in a VolleyError and reading message gives back the
                        // same text. A body of {"error":"Bad input"} toasts "Bad input", and a
                        // body without that key toasts an empty string. A body that is not JSON
                        // ends in the empty catch, with no toast.
                        val message = VolleyError(volleyError).message
                        val errorObj =
                            if (message != null) JSONObject(message) else null
                        Toast.makeText(
                            activity.activity,
                            errorObj?.optString("error"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (exception: JSONException) {
                    }
                } else if (error is NoConnectionError && activity.isAdded) {
                    val cme: String = activity.resources.getString(R.string.no_connection_error)
                    Toast.makeText(
                        activity.activity,
                        cme,
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else if (activity.isAdded) {
                    Toast.makeText(
                        activity.activity,
                        activity.getString(R.string.something_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                val statusCode = p1 as Int
                val activity = client as TransferHoldingActivity
                // Only 401 reacts; every other status code passes through with no effect.
                if (statusCode == 401) {
                    (activity.application as AppApplication).showSessionExpiredDialog(
                        activity,
                        activity.getString(R.string.session_expired),
                        activity.getString(R.string.session_expired_message),
                        "sessionExpired"
                    )
                }
            }
            2 -> {
                val value = p1 as String?
                val fragment = client as PortfolioFragment
                try {
                    // A null reply fails at !! and a malformed one fails in the parser; both land
                    // in the catch below, and nothing is shown.
                    val json = JSONObject(value!!)
                    val severcode = json.optInt("status")
                    // optInt yields 0 for a missing or non-numeric status, so such a reply is
                    // handled like success.
                    if (severcode == 0) {
                        val result=json.optJSONObject("result")
                        // A missing result object or url gives an empty string, and then nothing
                        // happens.
                        val url=result?.optString("url")?:""

                        if (url.isNotEmpty()) {
                            if(WhatsAppHelper.isInstalled(fragment.requireContext()))
                                WhatsAppHelper.open(fragment.requireContext(),url)
                            else{
                                // Without WhatsApp the user gets an Alert with Install and Cancel;
                                // SessionErrorHandler kind 2 is given the fragment for that
                                // choice.
                                SessionErrorHandler(
                                    2,
                                    fragment
                                ).showDialog(
                                    fragment.requireActivity(),
                                    "Alert",
                                    "Whatsapp not installed",
                                    "Install",
                                    "Cancel",
                                    message2 = true,
                                    message3 = true
                                )
                            }
                        }
                    }else{
                        Toast.makeText(fragment.requireActivity(), json.optString("message"), Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                }
                return null
            }
            else -> {
                val error = p1 as VolleyError
                // The bare cast smart-casts client to SwitchFundFragment for the rest of this
                // branch, and throws for any other type.
                client as SwitchFundFragment
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    val volleyError = String(error.networkResponse.data)
                    try {
                        val errorObj =
                            JSONObject(VolleyError(volleyError).message)
                        Toast.makeText(
                            client.requireActivity(),
                            errorObj.optString("error"),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } catch (exception: JSONException) {
                    }
                } else if (error is NoConnectionError && client.isAdded) {
                    val cme: String = client.requireActivity().resources.getString(
                        R.string.no_connection_error
                    )
                    Toast.makeText(client.requireActivity(), cme, Toast.LENGTH_LONG)
                        .show()
                } else if (client.isAdded) {
                    Toast.makeText(client.requireActivity(), client.getString(R.string.something_wrong), Toast.LENGTH_LONG)
                        .show()
                }
                return null
            }
        }
        // Only codes 0 and 1 reach here; the other branches return null first.
        return Unit
    }
}
