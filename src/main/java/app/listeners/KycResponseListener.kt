/*
 * Handles the KYC lookup response for BrokerNseOnboardingFragment. It saves the refresh key, hides
 * the progress bar, re-enables dobInput and shows the submit button. On status 0 it reads the
 * first entry of result.data: Kyc_Status goes into fragment.arn, AppName goes into pincodeInput,
 * and message becomes the layout's helper text. Status "0" shows that text in green and locks the
 * input; "-1" shows it in red and keeps the input editable. A non-zero status shows the server
 * message as a toast.
 */
package app.listeners

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.util2.AppUtils
import com.android.volley.Response
import org.json.JSONArray
import org.json.JSONObject

class KycResponseListener(val fragment: BrokerNseOnboardingFragment) : Response.Listener<Any> {

    override fun onResponse(response: Any?) {
        response as JSONObject?
        AppUtils.saveRefreshKey(fragment.listener!!)
        with(fragment.binding) {
            progress.visibility = View.GONE
            dobInput.isEnabled = true
            submitButton.visibility = View.VISIBLE
            try {
                // A null response fails here inside the try, which leads to the generic error
                // toast.
                if (response!!.optInt("status") == 0) {
                    var pincodeError = ""
                    val result = response.optJSONObject("result")
                    // A missing result or data yields an empty array. Then arn keeps its previous
                    // value and pincodeError stays "", so the branch below follows the earlier
                    // status with an empty message.
                    val data: JSONArray = if (result != null) result.optJSONArray("data") ?: JSONArray() else JSONArray()
                    if (data.length() > 0) {
                        val obj = data[0] as JSONObject
                        obj.optString("panNo")
                        fragment.arn = obj.optString("Kyc_Status")
                        if (obj.has("AppName")) {
                            if (!TextUtils.isEmpty(obj.optString("AppName"))
                                && !obj.optString("AppName").equals("null", ignoreCase = true)
                            ) {
                                pincodeInput.setText(obj.optString("AppName"))
                            }
                        }
                        pincodeError = obj.optString("message")
                    }

                    // Any Kyc_Status other than "0" or "-1" leaves the pincode field as it was.
                    when (fragment.arn) {
                        "0" -> {
                            // Error mode is turned off, yet the message is still assigned as error
                            // text below and drawn in green.
                            pincodeLayout.isErrorEnabled = false
                            pincodeLayout.setBoxStrokeColorStateList(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(fragment.requireContext(), R.color.green)
                                )
                            )
                            pincodeLayout.error = pincodeError
                            pincodeLayout.setErrorTextColor(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(fragment.requireContext(), R.color.green)
                                )
                            )
                            pincodeInput.isEnabled = false
                        }
                        "-1" -> {
                            pincodeLayout.isErrorEnabled = true
                            pincodeLayout.error = pincodeError
                            pincodeLayout.setBoxStrokeColorStateList(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(fragment.requireContext(), R.color.error_red)
                                )
                            )
                            pincodeLayout.setErrorTextColor(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(fragment.requireContext(), R.color.error_red)
                                )
                            )
                            pincodeInput.isEnabled = true
                        }
                        else -> {}
                    }
                } else {
                    progress.visibility = View.GONE
                    dobInput.isEnabled = true
                    Toast.makeText(fragment.activity, response.optString("message"), Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                // getString needs an attached fragment, so the toast is skipped once the fragment
                // has been removed.
                if (fragment.isAdded) {
                    Toast.makeText(fragment.activity, fragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
