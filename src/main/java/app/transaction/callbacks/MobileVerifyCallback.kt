/*
 * Handles two separate events for the screens that use this callback: the JSON reply to a
 * mobile-number verification request, and a tap on the submit button of an NSE transaction screen.
 * On a status 0 reply, onResponse does one of two things. If the result holds a token, it sends
 * the token to the OTP screen. Otherwise it copies the profile and feature flags from the result
 * into the session, marks the user logged in, and opens a home screen chosen by user type, or the
 * screen-lock setup screen when no lock is set. Any other status shows the server message in a
 * snackbar.
 */
package app.transaction.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.callbacks4.BaseActivity
import com.android.volley.Response
import lorvabex.R
import dialogs.DialogFragmentFactory
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity
import lorvabex.activity.TwoFactorOTPVerifyActivity
import lorvabex.admin.activity.AdminActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.alltransactions.Nse2TransactionActivity
import lorvabex.common.lock.AppLockOptionActivity
import lorvabex.ui.callbacks.ViewSelectionCallback
import org.json.JSONObject
import app.util2.ApiUrls
import app.util2.AppUtils
import androidx.core.content.ContextCompat

/**
 * onResponse expects the wrapped activity to be a MobileVerificationActivity, while onViewSelected
 * expects an Nse2TransactionActivity. Each method casts it when called, so the callback must be
 * attached to the screen type that method needs.
 */
class MobileVerifyCallback(val activity: BaseActivity) : ViewSelectionCallback, Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject) {
        val json = response
        val verificationActivity = activity as MobileVerificationActivity
        val session = verificationActivity.session!!
        // This is called before the status check, so it runs for every reply, including failures.
        AppUtils.saveRefreshKey(session)
        val binding = verificationActivity.binding
        binding.progress.hide()
        binding.statusText.text = verificationActivity.getString(R.string.verify)

        // Clearing FLAG_NOT_TOUCHABLE lets the window accept touches again. It happens before the
        // status is examined, so error replies also unlock the screen.
        verificationActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // Any exception thrown below is caught and discarded, and processing stops at that point
        // with no message. The UI reset above has already happened by then.
        try {
            // optInt gives 0 when status is missing or not numeric, so a reply without a status
            // field takes this branch.
            if (json.optInt("status") == 0) {
                val result = json.optJSONObject("result")
                // The stored password is blanked and the login type is recorded on every status 0
                // reply, before the token or no-token split.
                session.setPassword("")
                session.setLoginType("user_password")
                val prefs = session.prefs
                val editor = prefs.edit()
                editor.putString("loginTypeMixPanelEvent", "normal")
                editor.apply()

                // An empty logoPath leaves the session's current logo path as it was.
                if (!verificationActivity.logoPath.isEmpty()) {
                    session.setLogoPath(verificationActivity.logoPath)
                }

                // When a token is present, only the token and mobile are passed to the OTP screen.
                // No profile fields are stored, and this screen is not finished.
                if (result.has("token")) {
                    val intent = Intent(verificationActivity.getApplicationContext(), TwoFactorOTPVerifyActivity::class.java)
                    intent.putExtra("token", result.optString("token"))
                    intent.putExtra("mobile", result.optString("mobile"))
                    verificationActivity.startActivity(intent)
                } else {
                    // Passing true to equals ignores case, so Mint or MINT also match.
                    if (verificationActivity.getString(R.string.p9_brand_flavour).equals("mint", true)) {
                        val application = verificationActivity.getApplication() as AppApplication
                        val mintLevel = result.optString("levelNo")
                        val clientName = result.optString("name")
                    }

                    // optString returns an empty string for a missing key, so any field absent
                    // from the reply reaches its setter as an empty string.
                    session.setUsername(result.optString("username"))
                    session.setAppId(result.optString("appid"))
                    session.setPan(result.optString("pan"))
                    val rawPhone = result.optString("phone")
                    // A JSON null comes back from optString as the text "null", so that text, in
                    // any case, is stored as an empty phone number.
                    session.setPhone(if (rawPhone.equals("null", true)) "" else rawPhone)
                    session.setFullName(result.optString("name"))
                    session.setDisplayName(result.optString("name"))
                    session.setNameAlias(result.optString("name"))
                    session.setUid(result.optString("uid"))
                    session.setLead(result.optString("isLead"))
                    session.setBrokerDomain(result.optString("brokerDomain"))
                    session.setUserType(result.optString("userType"))
                    session.setLevelId(result.optString("levelid"))
                    session.setBid(result.optString("bid"))
                    session.setBrokerUid(result.optString("brokerUid"))
                    session.setLowerReportingLevels(result.optString("lowerReportingLevels"))
                    session.setLevelNo(result.optString("levelNo"))
                    session.setReportingLevelName(result.optString("reportingLevelName"))
                    session.setAllowedFeatures(result.optString("allowedFeatures"))
                    session.setEmail(result.optString("email"))
                    session.setProfileImage(result.optString("profileImage"))

                    val app = verificationActivity.getApplication() as AppApplication
                    // This is called after the identity fields above are set and before the flags
                    // below, so at this point only the first group is in the session.
                    app.updateUserSession()

                    session.setHideXirr(result.optString("hideXirr"))
                    session.setPan(result.optString("pan"))
                    session.setAppId(result.optString("appid"))
                    // optInt gives 0 when isLargeIfa is missing or not numeric.
                    session.setLargeIfa(result.optInt("isLargeIfa"))
                    // Only the exact text "1" turns a flag on. Any other value, or a missing key,
                    // turns it off.
                    session.setAllowSoaDownload(result.optString("allowSOADownload") == "1")
                    AppApplication.lastUrl = ""
                    session.setTxnEnabled(result.optString("txnEnable") == "1")
                    session.setUseEdge360(result.optString("useEdge360") == "1")
                    session.setHideMetrics(result.optString("hideMetrics") == "1")
                    session.setBseOpted(result.optString("bseOpted") == "1")
                    session.setNseOpted(result.optString("nseOpted") == "1")
                    session.setNseInvestOpted(result.optString("nseInvestOpted").equals("1"))
                    session.setMfuOpted(result.optString("mfuOpted") == "1")

                    // The invest flag is set when at least two of the four flags are set
                    if (session.isFlagA() && session.isFlagB() && session.isFlagC() && session.isFlagD()) {
                        session.setInvestFlag(true)
                    } else if (session.isFlagA() && session.isFlagB() && session.isFlagC() && !session.isFlagD()) {
                        session.setInvestFlag(true)
                    } else if (session.isFlagA() && session.isFlagB() && !session.isFlagC() && session.isFlagD()) {
                        session.setInvestFlag(true)
                    } else if (session.isFlagA() && !session.isFlagB() && session.isFlagC() && session.isFlagD()) {
                        session.setInvestFlag(true)
                    } else if (!session.isFlagA() && session.isFlagB() && session.isFlagC() && session.isFlagD()) {
                        session.setInvestFlag(true)
                    } else if (session.isFlagA() && session.isFlagB() && !session.isFlagC() && !session.isFlagD()) {
                        session.setInvestFlag(true)
                    } else if (session.isFlagA() && !session.isFlagB() && session.isFlagC() && !session.isFlagD()) {
                        session.setInvestFlag(true)
                    } else if (session.isFlagA() && !session.isFlagB() && !session.isFlagC() && session.isFlagD()) {
                        session.setInvestFlag(true)
                    } else if (!session.isFlagA() && session.isFlagB() && session.isFlagC() && !session.isFlagD()) {
                        session.setInvestFlag(true)
                    } else if (!session.isFlagA() && session.isFlagB() && !session.isFlagC() && session.isFlagD()) {
                        session.setInvestFlag(true)
                    } else if (!session.isFlagA() && !session.isFlagB() && session.isFlagC() && session.isFlagD()) {
                        session.setInvestFlag(true)
                    } else {
                        // This branch is reached when at most one flag is true. For example, only
                        // A true leaves invest off, while A and C true with B and D false match
                        // the branch at 117.
                        session.setInvestFlag(false)
                    }

                    // Logged-in state is set before any screen is started.
                    session.setLoggedIn(true)
                    ApiUrls.useDefault = false

                    // With a lock set, the userType decides the destination: broker and admin get
                    // their own screens, and anything else, including an empty type, goes to the
                    // client screen.
                    if (session.isScreenLockSet()) {
                        if (session.getUserType() == "broker") {
                            val intent = Intent(verificationActivity.getApplicationContext(), BrokerActivity::class.java)
                            // NEW_TASK with CLEAR_TASK clears the existing task, so Back cannot
                            // return to the login screens, and finish() closes this screen as
                            // well.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            // setSessionActive(true) runs in all four exits, each time before
                            // startActivity.
                            session.setSessionActive(true)
                            verificationActivity.startActivity(intent)
                            verificationActivity.finish()
                        } else if (session.getUserType() == "admin") {
                            val intent = Intent(verificationActivity.getApplicationContext(), AdminActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            session.setSessionActive(true)
                            verificationActivity.startActivity(intent)
                            verificationActivity.finish()
                        } else {
                            val intent = Intent(verificationActivity.getApplicationContext(), ClientActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            session.setSessionActive(true)
                            verificationActivity.startActivity(intent)
                            verificationActivity.finish()
                        }
                    } else {
                        val intent = Intent(verificationActivity.getApplicationContext(), AppLockOptionActivity::class.java)
                        intent.putExtra("type", "set_screen_lock")
                        intent.putExtra("callFrom", "login")
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        session.setSessionActive(true)
                        verificationActivity.startActivity(intent)
                        verificationActivity.finish()
                    }
                }
                // This runs on both status 0 paths, the token path included, after navigation has
                // started and after finish() where that was called.
                verificationActivity.requestToken()
            } else {
                // Note that colorResId holds the resolved snackbar background colour and
                // backgroundColor holds the action colour; both are colours, not resource ids.
                val contentView = verificationActivity.getWindow().getDecorView().findViewById<View>(android.R.id.content)
                var colorResId = ContextCompat.getColor(verificationActivity, R.color.p7_snackbar_background)
                var message = json.optString("message")
                var backgroundColor = ContextCompat.getColor(verificationActivity, R.color.p7_snackbar_action)
                AppUtils.showActionSnackbar(contentView, colorResId, message, backgroundColor, verificationActivity)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only the submit button is handled, and taps on other views do nothing.
     */
    override fun onViewSelected(view: View) {
        if (view.id == R.id.submit_button) {
            val nseActivity = activity as Nse2TransactionActivity
            val session = nseActivity.mSession

            // A logged-in user gets a dialog built from nseInvestid, with the activity as its
            // listener. Otherwise submitTransaction(true) is called directly with no dialog.
            if (session.isLoggedIn()) {
                val args = Bundle()
                args.putString("nseInvestid", nseActivity.nseInvestId)
                val fragment = DialogFragmentFactory.create(nseActivity, args)
                fragment.listener = nseActivity
                fragment.show()
            } else {
                val emptyJson = JSONObject()
                nseActivity.submitTransaction(true)
            }
        }
    }
}
