/*
 * Handles the server reply to email verification. On success it either hands off to two-factor OTP
 * verification, or copies the user's profile and feature flags into the session, marks it logged
 * in and calls back into the activity. On a non-zero status or a missing result it restores the
 * verify button and shows the server message in a snackbar. One object serves as both the Volley
 * success listener and the error listener. Each callback casts the held ActivityHolder to the
 * activity type it needs, and the refresh key is saved before the reply's status is checked.
 */
package app.transaction.callbacks

import android.content.Intent
import android.view.View
import app.ui.callbacks.ActivityHolder
import androidx.core.content.ContextCompat
import app.util2.ApiUrls
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.activity.EmailVerificationActivity
import lorvabex.activity.TwoFactorOTPVerifyActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import org.json.JSONObject
import com.android.volley.Response
import com.android.volley.VolleyError

class EmailVerifyResponseHandler(private val activityRef: ActivityHolder) : Response.ErrorListener, Response.Listener<Any> {

    override fun onErrorResponse(error: VolleyError?) {
        val act = activityRef as MfuTransactionActivity
        act.binding.primaryAction.progressBar.visibility = View.GONE
        // Both error and the session are force-unwrapped, so a null error or an unset session
        // throws here instead of reaching handleVolleyError.
        AppUtils.handleVolleyError(error!!, act.session!!, act.applicationContext, "")
    }

    override fun onResponse(response: Any?) {
        // Both casts sit outside the try block, so a reply that is not a JSONObject, or a holder
        // of another type, throws instead of reaching the catch below.
        val resp = response as JSONObject
        val act = activityRef as EmailVerificationActivity

        val session = act.sessionManager!!

        // This runs before the status check, so the refresh key is saved even for rejected
        // replies.
        AppUtils.saveRefreshKey(session)

        try {
            if (resp.optInt("status") == 0) {

                // optJSONObject returns null when result is missing or is not an object, and that
                // case takes the error branch further down even though status was 0.
                val resultJson = resp.optJSONObject("result")

                if (resultJson != null) {
                    // The username is stored and the saved password removed on every result
                    // object, before the token branch, so the two-factor path keeps these changes
                    // too.
                    session.setUsername(resultJson.optString("username"))
                    session.removeValue("user_password")

                    // An empty logoPath leaves any stored logo untouched.
                    if (act.logoPath.isNotEmpty()) {
                        session.setLogoPath(act.logoPath)
                    }

                    // A token means a second factor is needed. The session is neither filled nor
                    // marked logged in here, and the OTP screen receives token and mobile, with a
                    // missing mobile sent as an empty string.
                    if (resultJson.has("token")) {
                        val intent = Intent(act.applicationContext, TwoFactorOTPVerifyActivity::class.java)
                        intent.putExtra("token", resultJson.optString("token"))
                        intent.putExtra("mobile", resultJson.optString("mobile"))
                        act.startActivity(intent)
                    } else {
                        if (act.getString(R.string.broker_identity).equals("mint", true)) {
                            act.application as AppApplication
                            resultJson.optString("levelNo")
                            resultJson.optString("name")
                        }

                        // optString yields an empty string for absent keys, so every missing field
                        // overwrites the stored value with an empty one.
                        session.setLoginName(resultJson.optString("username"))
                        session.setDisplayName(resultJson.optString("name"))
                        session.setFullName(resultJson.optString("name"))
                        session.setAccountName(resultJson.optString("name"))
                        session.setUid(resultJson.optString("uid"))
                        session.setIsLead(resultJson.optString("isLead"))
                        session.setBrokerDomain(resultJson.optString("brokerDomain"))
                        session.setUserType(resultJson.optString("userType"))
                        session.setLevelId(resultJson.optString("levelid"))
                        session.setBrokerId(resultJson.optString("bid"))
                        session.setBrokerUid(resultJson.optString("brokerUid"))
                        session.setLowerReportingLevels(resultJson.optString("lowerReportingLevels"))
                        session.setLevelNo(resultJson.optString("levelNo"))
                        session.setReportingLevelName(resultJson.optString("reportingLevelName"))
                        session.setAllowedFeatures(resultJson.optString("allowedFeatures"))
                        session.setEmail(resultJson.optString("email"))
                        session.setProfileImage(resultJson.optString("profileImage"))

                        // This runs after the profile fields above are stored but before the flags
                        // below, so anything it reads from the session sees the new profile and
                        // the previous flags.
                        val app = act.application as AppApplication
                        app.updateUserSession()

                        session.setHideXirr(resultJson.optString("hideXirr"))
                        session.setAppId(resultJson.optString("appid"))
                        session.setPan(resultJson.optString("pan"))
                        // A missing isLargeIfa is stored as 0.
                        session.setIsLargeIfa(resultJson.optInt("isLargeIfa"))
                        // Each flag is true only for the exact string "1"; "true", "01" or an
                        // absent key all store false.
                        session.setAllowSoaDownload(resultJson.optString("allowSOADownload") == "1")
                        AppApplication.cachedUserId = ""
                        session.setTxnEnabled(resultJson.optString("txnEnable") == "1")
                        session.setUseEdge360(resultJson.optString("useEdge360") == "1")
                        session.setHideMetrics(resultJson.optString("hideMetrics") == "1")
                        session.setBseOpted(resultJson.optString("bseOpted") == "1")
                        session.setNseOpted(resultJson.optString("nseOpted") == "1")
                        session.setNseInvestOpted(
                            resultJson.optString("nseInvestOpted").equals("1", false)
                        )
                        session.setMfuOpted(resultJson.optString("mfuOpted") == "1")

                        // Set when at least two of the four exchanges are opted in
                        if (
                            (session.isNseOpted && session.isBseOpted && session.isMfuOpted && session.isNseInvestOpted)
                            || (session.isNseOpted && session.isBseOpted && session.isMfuOpted && !session.isNseInvestOpted)
                            || (session.isNseOpted && session.isBseOpted && !session.isMfuOpted && session.isNseInvestOpted)
                            || (session.isNseOpted && !session.isBseOpted && session.isMfuOpted && session.isNseInvestOpted)
                            || (!session.isNseOpted && session.isBseOpted && session.isMfuOpted && session.isNseInvestOpted)
                            || (session.isNseOpted && session.isBseOpted && !session.isMfuOpted && !session.isNseInvestOpted)
                            || (session.isNseOpted && !session.isBseOpted && session.isMfuOpted && !session.isNseInvestOpted)
                            || (session.isNseOpted && !session.isBseOpted && !session.isMfuOpted && session.isNseInvestOpted)
                            || (!session.isNseOpted && session.isBseOpted && session.isMfuOpted && !session.isNseInvestOpted)
                            || (!session.isNseOpted && session.isBseOpted && !session.isMfuOpted && session.isNseInvestOpted)
                            || (!session.isNseOpted && !session.isBseOpted && session.isMfuOpted && session.isNseInvestOpted)
                        ) {
                            // For example, NSE and MFU opted gives two platforms and sets true,
                            // while BSE alone gives one and sets false.
                            session.setPrimaryFlag(true)
                        } else {
                            session.setPrimaryFlag(false)
                        }
                        // the onboarding choice reads it: the lowest-numbered opted platform, as the login stores it
                        if (!session.hasDefaultPlatform()) {
                            // With BSE and MFU opted this stores "2", and with nothing opted it
                            // stores an empty string. A platform that is already stored is never
                            // replaced here.
                            session.setDefaultPlatform(if (session.isNseOpted) "1" else if (session.isBseOpted) "2" else if (session.isMfuOpted) "3" else if (session.isNseInvestOpted) "4" else "")
                        }

                        // This is set only after every field is written, and never on the token or
                        // error paths.
                        session.isLoggedIn = true

                        ApiUrls.isTestMode = false
                        AppApplication.cachedUserId = ""
                        // This is called last, once the session is complete.
                        act.requestEmailVerification()
                    }
                } else {
                    // This is reached when status is 0 but result is absent, and the message is
                    // read from the top-level reply.
                    act.binding.progressView.hide()
                    act.binding.verifyButton.text = act.getString(R.string.verify_label)
                    act.window.clearFlags(16)
                    val rootView = act.window.decorView.findViewById<View>(android.R.id.content)!!
                    AppUtils.showActionSnackbar(
                        rootView,
                        ContextCompat.getColor(act, R.color.error_accent),
                        resp.optString("message"),
                        ContextCompat.getColor(act, R.color.on_surface),
                        act
                    )
                    act.binding.progressView.hide()
                    act.binding.verifyButton.text = act.getString(R.string.verify_label)
                }
            } else {
                // Any non-zero status stops the verify loader, restores the button and shows the
                // server message.
                act.binding.otpLoader.hide()
                act.binding.verifyButton.text = act.getString(R.string.verify_label)
                act.window.clearFlags(16)
                val rootView = act.window.decorView.findViewById<View>(android.R.id.content)!!
                AppUtils.showActionSnackbar(
                    rootView,
                    ContextCompat.getColor(act, R.color.error_accent),
                    resp.optString("message"),
                    ContextCompat.getColor(act, R.color.on_surface),
                    act
                )
            }
        } catch (e: Exception) {
            // Any exception thrown while reading or storing fields lands here. Progress and the
            // button are reset but no message is shown, and fields stored before the failure stay
            // in the session.
            act.binding.progressView.hide()
            act.binding.verifyButton.text = act.getString(R.string.verify_label)
            act.window.clearFlags(16)
            e.localizedMessage
        }
    }
}
