/*
 * Handles the registration lookup reply. It saves the refresh key, closes the loader, then reads
 * the status. A non-zero status re-enables the captcha and toasts the server's message. Status 0
 * takes the first item of result.data, stores its KYC status on the activity as pendingValue,
 * fills the mobile field from AppName and shows the item's message in the label. The stored
 * pendingValue then decides whether the mobile field is locked with a pink label or opened with a
 * red one.
 */
package app.callbacks4

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.util2.AppUtils
import com.android.volley.Response
import lorvabex.activity.RegisterActivity
import lorvabex.ui.callbacks.ProgressDialogHolder
import org.json.JSONArray
import org.json.JSONObject

    class RegisterResponseListener2(
        private val activity: RegisterActivity,
        private val loader: ProgressDialogHolder,
        private val txtLabel: TextView
    ) : Response.Listener<Any> {
        override fun onResponse(response: Any) {

            // The cast happens before the try block, so a reply that is not a JSON object throws
            // out of this listener.
            response as JSONObject

            AppUtils.saveRefreshKey(activity.prefs!!)
            // The loader is dismissed before parsing, so it closes even if the reply is malformed.
            loader.getDialog().dismiss()

            try {

                // A missing status reads as 0 and is handled as success.
                val status = response.optInt("status")

                if (status != 0) {
                    activity.binding.captchaInput.isEnabled = true
                    Toast.makeText(
                        activity,
                        response.optString("message"),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    val resultJson = response.optJSONObject("result")
                    var dataArray = JSONArray()
                    if (resultJson != null) {
                        // A missing data array is treated as an empty one.
                        dataArray = resultJson.optJSONArray("data") ?: JSONArray()
                    }
                    val length = dataArray.length()

                    if (length > 0) {
                        // Only the first item is used. If it is not a JSONObject, the cast throws
                        // and the catch below swallows the exception.
                        val firstItem = dataArray.get(0) as JSONObject
                        val panNumber: String = firstItem.optString("panNo")
                        val kycStatus = firstItem.optString("Kyc_Status")
                        activity.pendingValue = kycStatus
                        // AppName is copied only when it is present, non-empty and not the text
                        // null in any letter case.
                        if (firstItem.has("AppName")
                            && !TextUtils.isEmpty(firstItem.optString("AppName"))
                            && !firstItem.optString("AppName").equals("null", true)
                        ) {
                            activity.binding.mobileInput.setText(
                                firstItem.optString("AppName")
                            )
                        }
                        txtLabel.visibility = View.VISIBLE
                        txtLabel.text = firstItem.optString("message")
                    }

                    // With an empty data array, pendingValue is not updated, so a value from an
                    // earlier reply still applies. For example, Kyc_Status 0 locks the mobile
                    // field and colours the label pink, -1 reopens the field with a red label, and
                    // any other value changes neither.
                    when (activity.pendingValue) {
                        "0" -> {
                            activity.binding.mobileInput.isEnabled = false
                            txtLabel.setTextColor(
                                ContextCompat.getColor(activity, R.color.pinkColorCode)
                            )
                        }

                        "-1" -> {
                            txtLabel.setTextColor(Color.RED)
                            activity.binding.mobileInput.isEnabled = true
                        }
                    }
                }
            } catch (ignored: Exception) {}
        }
    }
