/*
 * Handles the KYC status response for the jh1 views, or for the jh2 views when tabKey is anything
 * else. It first saves a refresh key, hides that tab's loader and re-enables its input. On status
 * 0 it reads the first item of result.data into clientRef and the tab's id, sets the button text
 * from AppName, and shows a colored status message when clientRef is 0 or -1. Any other status
 * shows the server message as a toast, and any exception shows a generic error toast while the
 * fragment is added.
 */
package app.onboarding

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import org.json.JSONArray
import org.json.JSONObject
import app.util2.AppUtils
import com.android.volley.Response

class KycStatusCallback(
    val activity: AccountOpeningFragment,
    val tabKey: String
) : Response.Listener<Any> {

    override fun onResponse(response: Any?) {
        val json = response as JSONObject
        // activity.userSession must be set, because the !! throws here, outside the try block, so
        // the catch below cannot handle that failure.
        AppUtils.saveRefreshKey(activity.userSession!!)

        // Any tabKey other than jh1 drives the jh2 views.
        if (tabKey == "jh1") {
            activity.binding.jh1Loader.setVisibility(View.GONE)
            activity.binding.jh1Input.setEnabled(true)
        } else {
            activity.binding.jh2Loader.setVisibility(View.GONE)
            activity.binding.jh2Input.setEnabled(true)
        }

        try {
            if (json.optInt("status") == 0) {
                val result = json.optJSONObject("result")
                var data = JSONArray()
                if (result != null) {
                    // A missing result or data falls back to an empty array, so the code below
                    // never works on null.
                    data = result.optJSONArray("data") ?: JSONArray()
                }
                var message = ""

                // With an empty data array, clientRef is cleared and message stays
                // empty.
                activity.clientRef = ""
                if (data.length() > 0) {
                    val item = data[0] as JSONObject
                    activity.clientRef = item.optString("Kyc_Status")

                    // AppName is applied only when it is present, non-empty and not the literal
                    // text null in any letter case.
                    if (item.has("AppName") &&
                        !TextUtils.isEmpty(item.optString("AppName")) &&
                        !item.optString("AppName").equals("null", true)
                    ) {
                        if (tabKey == "jh1") {
                            activity.binding.jh1Button.setText(item.optString("AppName"))
                        } else {
                            activity.binding.jh2Button.setText(item.optString("AppName"))
                        }
                    }

                    message = item.optString("message")
                }

                if (tabKey == "jh1") {
                    activity.jh1Id = activity.clientRef
                    // Only 0 and -1 change the status view and button; any other value, including
                    // the empty string, leaves both as they were.
                    if (activity.clientRef == "0") {
                        activity.binding.jh1Status.setText(message)
                        activity.binding.jh1Status.setTextColor(
                            ContextCompat.getColor(activity.requireActivity(), 2131099736)
                        )
                        activity.binding.jh1Status.setVisibility(View.VISIBLE)
                        activity.binding.jh1Button.setEnabled(false)
                    } else if (activity.clientRef == "-1") {
                        activity.binding.jh1Status.setText(message)
                        // For -1 the code uses a fixed color int instead of a resource color and
                        // keeps the button enabled.
                        activity.binding.jh1Status.setTextColor(-0x10000)
                        activity.binding.jh1Status.setVisibility(View.VISIBLE)
                        activity.binding.jh1Button.setEnabled(true)
                    }
                } else {
                    activity.jh2Id = activity.clientRef
                    if (activity.clientRef == "0") {
                        activity.binding.jh2Status.setText(message)
                        activity.binding.jh2Status.setTextColor(
                            ContextCompat.getColor(activity.requireActivity(), 2131099821)
                        )
                        activity.binding.jh2Status.setVisibility(View.VISIBLE)
                        activity.binding.jh2Button.setEnabled(false)
                    } else if (activity.clientRef == "-1") {
                        activity.binding.jh2Status.setText(message)
                        activity.binding.jh2Status.setTextColor(-0x10000)
                        activity.binding.jh2Status.setVisibility(View.VISIBLE)
                        activity.binding.jh2Button.setEnabled(true)
                    }
                }
            } else {
                if (tabKey == "jh1") {
                    activity.binding.jh1Loader.setVisibility(View.GONE)
                    activity.binding.jh1Input.setEnabled(true)
                } else {
                    activity.binding.jh2Loader.setVisibility(View.GONE)
                    activity.binding.jh2Input.setEnabled(true)
                }
                Toast.makeText(activity.mActivity, json.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            if (activity.isAdded) {
                Toast.makeText(activity.mActivity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
            }
        }
    }
}
