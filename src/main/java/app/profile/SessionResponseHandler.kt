/*
 * Handles one of three request outcomes, chosen by type, and each branch casts the response and
 * target differently: type 0 passes a VolleyError to AppUtils.handleVolleyError with the nominee
 * activity's session, type 1 shows the session-expired dialog for a 401 on an onboarding fragment,
 * and any other type reads a share-link JSON reply for a FilterSheet.
 */
package app.profile

import android.widget.Toast
import app.onboarding4.OnboardingFormFragment
import app.onboarding5.SessionErrorHandler
import app.portfolio.FilterSheet
import app.util.WhatsAppHelper
import app.util2.AppUtils
import com.android.volley.VolleyError
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.UpdateNomineeBseActivity
import org.json.JSONObject

internal class SessionResponseHandler(
    private val type: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? {
        when (type) {
            0 -> {
                val error = response as VolleyError
                AppUtils.handleVolleyError(error, (target as UpdateNomineeBseActivity).mSession, target, "")
                return Unit
            }
            1 -> {
                val statusValue = response as Int
                if(statusValue == 401){
                    val target = target as OnboardingFormFragment
                    val application = target.requireActivity().application
                    (application as AppApplication).showSessionExpiredDialog(target.context, target.getString(R.string.session_expired_title), target.getString(R.string.session_expired_msg), "sessionExpired")
                }
                return Unit
            }
            else -> {
                val target = target as FilterSheet
                try {
                    val resultObject = JSONObject(response as String )
                    var shareUrl = ""
                    // optInt yields 0 when status is absent, so a reply without it counts as
                    // success; for example, {"status":0,"result":{"url":"u"}} leads to sharing u.
                    if (resultObject.optInt("status") == 0) {
                        val otherObject = resultObject.optJSONObject("result")
                        if (otherObject != null) {
                            shareUrl = otherObject.optString("url")
                        }
                        // An empty or missing url does nothing; otherwise the link opens through
                        // WhatsAppHelper, or, when its app is not installed, a dialog offers to
                        // install it.
                        if (!shareUrl.isEmpty()) {
                            if (WhatsAppHelper.isInstalled(target.requireActivity())) {
                                WhatsAppHelper.open(target.requireActivity(), shareUrl)
                            } else {
                                val handler = SessionErrorHandler(2, target)
                                handler.showDialog(
                                    target.requireContext(), "Alert", "Whatsapp not installed",
                                    "Install", "Cancel", true, true
                                )
                            }
                        }
                    } else {
                        // Any non-zero status shows the reply's own message.
                        val message = resultObject.optString("message")
                        Toast.makeText(target.requireContext(), message, Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    // a malformed response shows a short message
                    if (target.isAdded) {
                        // The toast is shown only while the fragment is attached, because
                        // requireContext throws otherwise; a response that is not a String also
                        // ends up here through the failed cast.
                        Toast.makeText(target.requireContext(), target.getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
                    }
                }
                return null
            }
        }
    }
}
