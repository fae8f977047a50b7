/*
 * Routes a tap on a side-menu row to an action chosen by the row's link string. owner is cast to
 * DashboardFragment2, and the tapped item is read from its mRvAdapter at the tapped position.
 * Depending on the link, the code opens a config-supplied page in WebViewActivity, pushes a help
 * fragment, sends email, opens the Play Store, shares the store link, closes the drawer, or opens
 * settings. When app lock is on, settings first requires device credentials or a PIN. Links that
 * match no case are ignored.
 */
package app.ui.callbacks

import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.client.profile.DashboardFragment2
import app.databinding.BaseDrawerBinding
import app.help.ExtrasUtils
import app.help.HelpFragment
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity
import listeners.ItemClickListener
import app.menu.MenuItem3

/**
 * Opens what a row of the client home's side menu stands for. The owner must be the
 * DashboardFragment2 whose menu this is.
 */
class NavMenuListener(@JvmField val owner: Any) : ItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        val dashboardFragment = owner as DashboardFragment2

        // position must index the adapter's items, and that item must be a MenuItem3, or the cast
        // throws.
        val menuItem = dashboardFragment.mRvAdapter.items[position] as MenuItem3

        val type = menuItem.link

        val intent: Intent
        // Matching is exact and case-sensitive. An unknown link falls through to the empty else
        // branch.
        when (type) {
            "setting" -> if (dashboardFragment.clientSession!!.isAppLockEnabled) {
                // lockType is compared ignoring case. With lock enabled, any value other than
                // default or pin does nothing.
                if (dashboardFragment.clientSession!!.lockType.equals("default", ignoreCase = true)) {
                    // If the fragment is not attached to an activity, the tap is silently dropped.
                    if (dashboardFragment.activity != null) {
                        val keyguardManager = dashboardFragment.requireActivity()
                                .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

                        // An insecure keyguard means the device has no screen lock. In that case
                        // app lock is switched off and a message is shown, and settings stays
                        // closed.
                        if (keyguardManager.isKeyguardSecure) {
                            val intent2 = keyguardManager.createConfirmDeviceCredentialIntent(
                                    dashboardFragment.getString(R.string.unlock_pattern),
                                    "")
                            dashboardFragment.startActivityForResult(intent2, 99, null)
                        } else {
                            dashboardFragment.clientSession!!.isAppLockEnabled = false
                            dashboardFragment.appApplication!!.showMessage(dashboardFragment.requireActivity(),
                                    dashboardFragment.getString(R.string.attention),
                                    dashboardFragment.getString(R.string.applock_not_available),
                                    "message")
                        }
                    }
                } else if (dashboardFragment.clientSession!!.lockType.equals("pin", ignoreCase = true)) {
                    val pinLockActivity = Intent(dashboardFragment.requireActivity(), PinLockActivity::class.java)
                    pinLockActivity.putExtra("type", "verifyFromSetting")
                    dashboardFragment.startActivityForResult(pinLockActivity, 100, null)
                }
            } else {
                // Without app lock, the client activity's showScreen is called directly with no
                // verification.
                dashboardFragment.clientActivity!!.showScreen(64, null)
            }
            "drawerOpen" -> {
                val metricActivityDrawerBinding = dashboardFragment.getBinding() as BaseDrawerBinding
                // Closes every drawer in the fragment's binding. The cast throws if the binding is
                // not a BaseDrawerBinding.
                metricActivityDrawerBinding.drawerLayout.closeDrawers()
            }
            "aboutUs" -> {
                intent = Intent(dashboardFragment.clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "About Us")
                intent.putExtra("url", dashboardFragment.appConfig.optString("aboutUsURL"))
                dashboardFragment.startActivity(intent)
            }
            "faq" -> {
                // The help screen receives type v2 in its arguments.
                val bundle = ExtrasUtils.createBundle("type", "v2")
                val helpFragment = HelpFragment()
                helpFragment.arguments = bundle
                // Replacing the search_view_item container while adding to the back stack lets
                // Back return to the previous fragment.
                dashboardFragment.requireActivity().supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.search_view_item, helpFragment, null)
                    .commit()
            }
            "email" -> {
                // Falls back to an empty company name, giving the subject "Query From " with a
                // trailing space.
                var compName = ""
                if (!TextUtils.isEmpty(dashboardFragment.appConfig.optString("compName")))
                    compName = dashboardFragment.appConfig.optString("compName")

                // The recipient comes from the fragment's email field, wrapped in an array as
                // EXTRA_EMAIL requires.
                val mailTo = arrayOf(dashboardFragment.email)
                val subject = "Query From $compName"
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, mailTo)
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, "")
                intent.type = "message/rfc822"
                // Restricts the send intent to the Gmail package, so no other mail app is offered.
                intent.setPackage("com.google.android.gm")
                dashboardFragment.startActivity(intent)
            }
            "privacy" -> {
                intent = Intent(dashboardFragment.clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "Privacy Policy")
                intent.putExtra("url", dashboardFragment.appConfig.optString("privacyPolicyURL"))
                dashboardFragment.startActivity(intent)
            }
            "rateUs" -> {
                val appPackageName = dashboardFragment.requireActivity().applicationContext.packageName
                val url = "market://details?id=$appPackageName"
                val url2 = "https://play.google.com/store/apps/details?id=$appPackageName"

                try {
                    dashboardFragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    dashboardFragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url2)))
                }
            }
            "share" -> {
                val appPackageName = dashboardFragment.clientActivity!!.applicationContext.packageName
                val intent3 = Intent("android.intent.action.SEND")
                intent3.type = "text/plain"
                // The shared text starts with a space and pins the store page language with hl=en.
                intent3.putExtra("android.intent.extra.TEXT", " https://play.google.com/store/apps/details?id=$appPackageName&hl=en")
                dashboardFragment.startActivity(intent3)
            }
            "termCondition" -> {
                intent = Intent(dashboardFragment.clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "Terms of Use")
                intent.putExtra("url", dashboardFragment.appConfig.optString("termsAndConditionsLink"))
                dashboardFragment.startActivity(intent)
            }
            "website" -> {
                var web = dashboardFragment.website
                // A non-empty imageUrl on the menu item overrides the fragment's default website.
                // The !! throws if imageUrl is null.
                val itemUrl = menuItem.imageUrl!!
                if (itemUrl.isNotEmpty())
                    web = itemUrl

                intent = Intent(dashboardFragment.requireActivity(), WebViewActivity::class.java)
                intent.putExtra("title", "Our Website")
                intent.putExtra("url", web)
                dashboardFragment.startActivity(intent)
            }
            else -> {
            }
        }
    }

}
