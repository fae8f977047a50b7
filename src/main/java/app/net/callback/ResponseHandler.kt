/*
 * Handles a Volley string reply in one of two ways, chosen by type. For type 1, it parses the JSON
 * and, when status is 0 and result carries a usable riskProfile, sets three fields on a
 * RiskProfileFragment. For any other type, it first resets the MobileVerificationActivity's UI. It
 * then stores the returned token, or shows the server's message. Any exception raised while
 * parsing is caught and dropped, so the target's fields stay as they were.
 */
package app.net.callback

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.util2.AppUtils
import com.android.volley.Response
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity
import lorvabex.reports.RiskProfileFragment
import org.json.JSONObject

/**
 * type 1 treats target as RiskProfileFragment and any other type as MobileVerificationActivity.
 */
class ResponseHandler(
    private val type: Int,
    private val target: Any
) : Response.Listener<String> {
    override fun onResponse(response: String) {
        when (type) {
            1 -> {
                // The cast comes before the try, so a target of the wrong type for this branch is
                // not caught here.
                val self = target as RiskProfileFragment
                try {
                    val responseObject = JSONObject(response)
                    if (responseObject.optInt("status") == 0) {
                        val `object` = responseObject.optJSONObject("result")
                        // optString gives "" for a missing key and "null" for a JSON null, so
                        // {"riskProfile":null} is rejected as well as an absent key.
                        if (`object` != null && !TextUtils.isEmpty(`object`.optString("riskProfile")) && !`object`.optString(
                                "riskProfile"
                            ).equals("null", ignoreCase = true)
                        ) {
                            // riskProfileType is set only together with a usable riskProfile, so
                            // all three fields change together or none of them do.
                            self.riskProfileType = "rp"
                            self.riskProfile = `object`.optString("riskProfile")
                            self.riskProfileValidityDate = AppUtils.formatDateDisplay(
                                `object`.optString("riskProfilerValidityDate")
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }

            else -> {
                val self = target as MobileVerificationActivity
                AppUtils.saveRefreshKey(self.session!!)
                // These resets run before parsing, so the progress view is hidden and touch
                // restored whatever the reply holds.
                self.binding.progressView.hide()
                self.binding.tvSmsResend.visibility = View.VISIBLE
                self.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                try {
                    val responseObject = JSONObject(response)
                    if (responseObject.optInt("status") == 0) {
                        val `object` = responseObject.optJSONObject("result")
                        // If result is absent, this call throws and the catch leaves token
                        // unchanged.
                        if (`object`.has("token")) {
                            self.token = `object`.optString("token")
                        }
                    } else {
                        self.binding.tvSmsResend.visibility = View.VISIBLE
                        val mesage = responseObject.optString("message")
                        // The match ignores case and looks for a substring, so "Invalid Request:
                        // expired" is also suppressed.
                        if (!mesage.contains("invalid request", true)) {
                            (self.application as AppApplication).showMessage(
                                self,
                                "Message",
                                mesage,
                                "message"
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

}
