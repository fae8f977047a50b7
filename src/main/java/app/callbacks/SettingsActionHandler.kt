/*
 * Serves two roles in one class: it is a menu click listener for a HostFragment's drawer and a
 * Volley retry policy. target is cast to a different type in each path: HostFragment for clicks,
 * OnBoardingActivity when type is 1, and ContentFragment otherwise. A target of the wrong kind
 * throws ClassCastException. Clicks on position 0 close the drawer; any other position is matched
 * by title against string resources in a fixed order, and the first match acts and returns. As a
 * retry policy it shows a session-expired dialog on HTTP 401 and always rethrows, which ends the
 * request without a retry.
 */
package app.callbacks

import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.help.ExtrasUtils
import app.help.HelpFragment
import listeners.ItemClickListener
import lorvabex.reports.ContentFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity
import lorvabex.common.onboarding.OnBoardingActivity
import java.util.Objects

/**
 * type selects the branch in retry, and also in the two getters, which return the same value
 * either way.
 */
class SettingsActionHandler(
    val type: Int,
    val target: Any
) : ItemClickListener, RetryPolicy {

    /**
     * menuItems[i] is read before the position check, so even position 0 must be a valid index.
     */
    override fun onItemClick(view: View?, i: Int) {
        val fragment = target as HostFragment
        val menuItem = fragment.menuItems[i]
        // Position 0 is handled before any title matching. It only closes the drawer.
        if (i == 0) {
            fragment.binding.drawerLayout2.closeDrawers()
            return
        }
        val contactTitle = fragment.getString(R.string.InvestNow)
        val title = menuItem.title
        // The comparison is case-sensitive, so a title that differs only in case matches nothing.
        if (title.equals(contactTitle, false)) {
            // If "compName" is empty the subject becomes "Query From " with nothing after it.
            val companyName =
                if (JsonFieldChecker.isJsonFieldEmpty("compName", fragment.configJson)) "" else JsonFieldReader.getJsonString(
                    "compName",
                    "optString(...)",
                    fragment.configJson
                )
            val emails = arrayOf(fragment.supportEmail)
            val subject = "Query From $companyName"
            val intent = Intent("android.intent.action.SEND")
            intent.putExtra("android.intent.extra.EMAIL", emails)
            intent.putExtra("android.intent.extra.SUBJECT", subject)
            intent.putExtra("android.intent.extra.TEXT", "")
            intent.setType("message/rfc822")
            // setPackage limits the send intent to that single mail app, so no chooser is shown.
            intent.setPackage("com.google.android.gm")
            fragment.startActivity(intent)
            return
        }
        if (title.equals(fragment.getString(R.string.website), false)) {
            val websiteIntent = Intent(fragment.activity, WebViewActivity::class.java)
            websiteIntent.putExtra("title", "Our Website")
            websiteIntent.putExtra("url", fragment.websiteUrl)
            fragment.startActivity(websiteIntent)
            return
        }
        // Decision order: is a TPIN set, is the app lock enabled, then which lock type. A lock
        // type other than "default" or "pin" does nothing.
        if (title.equals(fragment.getString(R.string.change_pin), false)) {
            if (fragment.session!!.isTpinSet()) {
                if (fragment.session!!.isAppLockEnabled()) {
                    // "default" is matched case-insensitively, and the branch also needs the
                    // fragment to be attached to an activity.
                    if (fragment.session!!.getAppLockType().equals("default", true) && fragment.activity != null) {
                        val systemService = fragment.requireActivity().getSystemService("keyguard")
                        val keyguardManager = systemService as KeyguardManager
                        // The device credential screen can be shown only when the device has a
                        // secure lock; otherwise the app lock is switched off and an alert is
                        // shown.
                        if (keyguardManager.isKeyguardSecure) {
                            val credentialIntent =
                                keyguardManager.createConfirmDeviceCredentialIntent(
                                    fragment.getString(
                                        R.string.enter_lock_pin
                                    ), ""
                                )
                            // The result returns to the fragment under request code 99; the PIN
                            // path below uses 100, so the two can be told apart.
                            fragment.startActivityForResult(credentialIntent, 99, null)
                        } else {
                            fragment.session!!.setAppLockEnabled(false)
                            fragment.appApplication!!.showAlertDialog(
                                fragment.activity,
                                fragment.getString(R.string.passwordRemove),
                                fragment.getString(R.string.mobile_recharge_congratulation_message),
                                "message"
                            )
                        }
                    } else if (fragment.session!!.getAppLockType().equals("pin", true)) {
                        val pinIntent = Intent(
                            fragment.activity,
                            PinLockActivity::class.java
                        )
                        pinIntent.putExtra("type", "verifyFromSetting")
                        fragment.startActivityForResult(pinIntent, 100, null)
                    }
                } else {
                    val brokerActivity = fragment.brokerActivity
                    if (brokerActivity != null) {
                        // The screen is opened through whichever host activity is present, with
                        // the broker activity preferred.
                        brokerActivity.openScreen(64, null)
                    } else {
                        fragment.clientActivity!!.openScreen(64, null)
                    }
                }
            } else {
                // With no TPIN set, a custom dialog asks the user. The view labelled "yes" gets
                // DomainOrLoginClickListener, and the one labelled "no" gets
                // DialogDismissListener2.
                val builder = AlertDialog.Builder(fragment.activity)
                val inflaterService = fragment.requireActivity()
                    .getSystemService("layout_inflater")
                val dialogView = (inflaterService as LayoutInflater).inflate(R.layout.dialog_logout, null)
                builder.setView(dialogView)
                val dialog: AlertDialog = builder.create()
                val titleText = dialogView.findViewById<TextView>(R.id.log_out_title_textview)!!
                val okText = dialogView.findViewById<TextView>(R.id.ok_text_view)!!
                val cancelText = dialogView.findViewById<TextView>(R.id.cancel_text_view)!!
                val messageText = dialogView.findViewById<TextView>(R.id.txt_log_out)!!
                val statusImage = dialogView.findViewById<ImageView>(R.id.status_image_view)!!
                titleText.setText(fragment.getString(R.string.changeTPin))
                cancelText.setText(fragment.getString(R.string.yes))
                okText.setText(fragment.getString(R.string.no))
                messageText.setText(fragment.getString(R.string.do_set_tpin))
                statusImage.setImageResource(R.drawable.tpin)
                titleText.setSelected(true)
                val window = dialog.window
                Objects.requireNonNull(window)
                // A fully transparent background lets the inflated layout's own shape show instead
                // of the default dialog frame.
                window!!.setBackgroundDrawable(ColorDrawable(0))
                cancelText.setOnClickListener(DomainOrLoginClickListener(fragment, dialog))
                okText.setOnClickListener(DialogDismissListener2(dialog))
                dialog.show()
            }
            return
        }
        if (title.equals(fragment.getString(R.string.share), false)) {
            val clientActivity = fragment.clientActivity
            val packageName: String
            // The package name is taken from the client activity if present, else from the broker
            // activity; the text sent is a store link built from it.
            if (clientActivity != null) {
                packageName = clientActivity.applicationContext.packageName
            } else {
                packageName = fragment.brokerActivity!!.applicationContext.packageName
            }
            val shareIntent = Intent("android.intent.action.SEND")
            shareIntent.setType("text/plain")
            shareIntent.putExtra(
                "android.intent.extra.TEXT",
                " https://play.google.com/store/apps/details?id=" + packageName + "&hl=en"
            )
            fragment.startActivity(shareIntent)
            return
        }
        if (title.equals(fragment.getString(R.string.rateUs), false)) {
            val packageName = fragment.requireActivity().applicationContext.packageName
            // The market: scheme is tried first; if no app handles it, the same page is opened
            // over https.
            try {
                fragment.startActivity(Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=$packageName")
                )
                )
                return
            } catch (e: ActivityNotFoundException) {
                fragment.startActivity(Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
                )
                return
            }
        }
        if (title.equals(fragment.getString(R.string.helpNew), false)) {
            // The help screen gets "type" = "v2" in its arguments.
            val bundle = ExtrasUtils.createBundle("type", "v2")
            val helpFragment = HelpFragment()
            helpFragment.arguments = bundle
            val supportFragmentManager = fragment.requireActivity().supportFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setReorderingAllowed(true)
            // Added to the back stack, so pressing Back returns to the previous content of
            // viewContainer.
            transaction.addToBackStack(null)
            transaction.replace(R.id.viewContainer, helpFragment, null)
            transaction.commit()
            return
        }
        if (title.equals(fragment.getString(R.string.about_us), false)) {
            val aboutIntent: Intent
            // The about, terms and privacy entries share one pattern: a WebViewActivity started
            // from the present host with a fixed title and a URL from configJson. optString gives
            // "" for a missing key.
            if (fragment.brokerActivity != null) {
                aboutIntent = Intent(fragment.brokerActivity, WebViewActivity::class.java)
            } else {
                aboutIntent = Intent(fragment.clientActivity, WebViewActivity::class.java)
            }
            aboutIntent.putExtra("title", "About Us")
            aboutIntent.putExtra("url", fragment.configJson!!.optString("aboutUsURL"))
            fragment.startActivity(aboutIntent)
            return
        }
        if (title.equals(fragment.getString(R.string.terms_of_use), false)) {
            val termsIntent: Intent
            if (fragment.brokerActivity != null) {
                termsIntent = Intent(fragment.brokerActivity, WebViewActivity::class.java)
            } else {
                termsIntent = Intent(fragment.clientActivity, WebViewActivity::class.java)
            }
            termsIntent.putExtra("title", "Terms of Use")
            termsIntent.putExtra("url", fragment.configJson!!.optString("termsAndConditionsLink"))
            fragment.startActivity(termsIntent)
            return
        }
        if (title.equals(fragment.getString(R.string.privacy_policy), false)) {
            val privacyIntent: Intent
            if (fragment.brokerActivity != null) {
                privacyIntent = Intent(fragment.brokerActivity, WebViewActivity::class.java)
            } else {
                privacyIntent = Intent(fragment.clientActivity, WebViewActivity::class.java)
            }
            privacyIntent.putExtra("title", "Privacy Policy")
            privacyIntent.putExtra("url", fragment.configJson!!.optString("privacyPolicyURL"))
            fragment.startActivity(privacyIntent)
            return
        }
        title.equals(fragment.getString(R.string.disclaimer), false)
    }

    /**
     * Both branches give the same value, 50000 ms (50 s).
     */
    override fun getCurrentTimeout(): Int {
        return when (type) {
            1 -> 50000
            else -> 50000
        }
    }

    /**
     * Both branches give the same value, 50000.
     */
    override fun getCurrentRetryCount(): Int {
        return when (type) {
            1 -> 50000
            else -> 50000
        }
    }

    /**
     * Both branches react only to HTTP 401, with the same session-expired dialog; type decides
     * only which host it is shown on.
     */
    override fun retry(volleyError: VolleyError) {
        when (type) {
            1 -> {
                if (volleyError.networkResponse?.statusCode == 401) {
                    val onBoardingActivity = target as OnBoardingActivity
                    val application = onBoardingActivity.application
                    (application as AppApplication).showAlertDialog(
                        onBoardingActivity,
                        onBoardingActivity.getString(R.string.unauthorized_access),
                        onBoardingActivity.getString(R.string.your_session_has_expired_please_login_again),
                        "sessionExpired"
                    )
                }
            }
            else -> {
                if (volleyError.networkResponse?.statusCode == 401) {
                    val fragment = target as ContentFragment
                    (fragment.activity!!.application as AppApplication).showAlertDialog(
                        fragment.activity,
                        fragment.getString(R.string.unauthorized_access),
                        fragment.getString(R.string.your_session_has_expired_please_login_again),
                        "sessionExpired"
                    )
                }
            }
        }
        // Rethrowing tells Volley not to retry, so every failure, not just 401, goes straight to
        // the request's error path.
        throw volleyError
    }
}
