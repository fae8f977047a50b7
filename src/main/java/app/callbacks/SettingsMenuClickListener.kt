/*
 * Turns a tap on a settings drawer row into an action, choosing the action by comparing the tapped
 * row's title with localized strings fetched from the owning fragment. Row 0 only closes the
 * drawer; every other row is matched with case-sensitive equals, and a title that matches nothing
 * does nothing. Most actions start an activity from the owner: a share or email chooser, a store
 * page, a web page in WebViewActivity, or a help fragment transaction. Logout first consults the
 * owner's user session lock settings, so it may ask for device credentials or a PIN, open another
 * screen, or show a confirmation dialog. The owner's settings object supplies the page URLs and
 * company name, and whichever of brokerActivity or clientActivity is set supplies the context or
 * package name.
 */
package app.callbacks

import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.R

import app.help.ExtrasUtils
import app.help.HelpFragment

import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity

import listeners.ItemClickListener

class SettingsMenuClickListener(val owner: DashboardFragment) : ItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // position indexes the owner's settingsItems directly, so the adapter's positions must
        // match that collection, with the header row at index 0.
        val settingsItems = owner.settingsItems[position]
        val menuItem = settingsItems

        // Row 0 is handled before its title is read, so its title never takes part in the matching
        // below.
        if (position == 0) {
            owner.binding.drawerLayout.closeDrawers()
            return
        }

        val item = menuItem.title
        val settings = owner.settings

        val emailId = owner.emailId

        // Every comparison passes ignoreCase false, so a title must equal the localized string
        // exactly, including case; Contact Us, Our Website and Logout are checked first, and every
        // other title goes to the inner when.
        when {
            !item.equals(owner.getString(R.string.contactUs), false) ->
                if (!item.equals(owner.getString(R.string.ourWebsite), false)) {
                    if (!item.equals(owner.getString(R.string.logout), false)) {
                        when {
                            item.equals(owner.getString(R.string.share), false) -> {
                                // The client activity is tried first; at least one of the two
                                // activities must be non-null, or the !! throws.
                                val packageName = if (owner.clientActivity != null) {
                                    owner.clientActivity!!.applicationContext.packageName
                                } else {
                                    owner.brokerActivity!!.applicationContext.packageName
                                }

                                // The shared text is the store listing URL for this package, for
                                // example "x.y" gives "...details?id=x.y&hl=en", with a leading
                                // space kept as written.
                                val intent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    putExtra(
                                        Intent.EXTRA_TEXT,
                                        " https://play.google.com/store/apps/details?id=$packageName&hl=en"
                                    )
                                }
                                owner.startActivity(intent)
                            }
                            item.equals(owner.getString(R.string.rateOurApp), false) -> {
                                val appPackageName = owner.requireActivity().applicationContext.packageName
                                // The market: scheme opens a store app directly; when no activity
                                // handles it, the catch opens the same listing as an https URL.
                                try {
                                    val marketIntent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=$appPackageName")
                                    )
                                    owner.startActivity(marketIntent)
                                } catch (e: ActivityNotFoundException) {
                                    val playStoreIntent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                                    )
                                    owner.startActivity(playStoreIntent)
                                }
                            }
                            item.equals(owner.getString(R.string.help), false) -> {
                                // HelpFragment receives type "v2" in its arguments.
                                val arguments = ExtrasUtils.createBundle("type", "v2")
                                val fragment = HelpFragment().apply {
                                    setArguments(arguments)
                                }
                                val fragmentManager = owner.requireActivity().supportFragmentManager
                                // The help screen replaces whatever is in profile_details_holder
                                // and is added to the back stack, so Back returns to the previous
                                // content.
                                val transaction = fragmentManager.beginTransaction().apply {
                                    setReorderingAllowed(true)
                                    addToBackStack(null)
                                    replace(R.id.profile_details_holder, fragment, null)
                                    commit()
                                }
                            }
                            item.equals(owner.getString(R.string.aboutUs), false) -> {
                                // Unlike share, these three web pages prefer brokerActivity as the
                                // intent context and use clientActivity only when it is null.
                                val intent = if (owner.brokerActivity != null) {
                                    Intent(owner.brokerActivity, WebViewActivity::class.java)
                                } else {
                                    Intent(owner.clientActivity, WebViewActivity::class.java)
                                }
                                intent.putExtra("title", "About Us")
                                // settings must be non-null here; the title and URL extras are the
                                // ones WebViewActivity is given for each page.
                                intent.putExtra("url", settings!!.optString("aboutUsURL"))
                                owner.startActivity(intent)
                            }
                            item.equals(owner.getString(R.string.termsOfUse), false) -> {
                                val intent = if (owner.brokerActivity != null) {
                                    Intent(owner.brokerActivity, WebViewActivity::class.java)
                                } else {
                                    Intent(owner.clientActivity, WebViewActivity::class.java)
                                }
                                intent.putExtra("title", "Terms of Use")
                                intent.putExtra("url", settings!!.optString("termsAndConditionsLink"))
                                owner.startActivity(intent)
                            }
                            item.equals(owner.getString(R.string.privacyPolicy), false) -> {
                                val intent = if (owner.brokerActivity != null) {
                                    Intent(owner.brokerActivity, WebViewActivity::class.java)
                                } else {
                                    Intent(owner.clientActivity, WebViewActivity::class.java)
                                }
                                intent.putExtra("title", "Privacy Policy")
                                intent.putExtra("url", settings!!.optString("privacyPolicyURL"))
                                owner.startActivity(intent)
                            }
                            item.equals(owner.getString(R.string.appLock), false) -> {
                            }
                            // the referral link, as the dashboard's referral card shares it
                            item.equals(owner.getString(R.string.refer_friend), false) ->
                                MenuItemHandler(owner).onItemSelected(null, 10)
                            // With no brokerActivity, the safe call makes this row do nothing.
                            item.equals(owner.getString(R.string.p2_partner_login_title), false) ->
                                owner.brokerActivity?.openPartnerLogin()
                        }
                    } else {
                        // Logout branch: when the lock option is enabled, the app lock must be
                        // verified or set up before anything else happens; otherwise a
                        // confirmation dialog is shown.
                        if (owner.userSession!!.isLockOptionEnabled()) {
                            if (owner.userSession!!.isAppLockSet()) {
                                val selectedLockOption = owner.userSession!!.getAppLockType()
                                // The lock type is compared ignoring case; a type other than
                                // "default" or "pin" leads to no action.
                                if (selectedLockOption.equals("default", true)) {
                                    val applicationContext = owner.getActivity()
                                    if (applicationContext != null) {
                                        val keyguardManager =
                                            owner.requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                                        // A secure device lock lets the system confirm the user's
                                        // credential; request code 99 tells its result apart from
                                        // the PIN path's 100 in the owner's result handling.
                                        if (keyguardManager.isKeyguardSecure) {
                                            val intent = keyguardManager.createConfirmDeviceCredentialIntent(
                                                owner.getString(R.string.verifyAppAccess),
                                                ""
                                            )
                                            owner.startActivityForResult(intent, 99, null)
                                        } else {
                                            // Without a secure device lock the default option
                                            // cannot verify anything, so the app-lock flag is
                                            // cleared and the user is told to set one up.
                                            owner.userSession!!.setAppLockSet(false)
                                            owner.app!!.showAlertDialog(
                                                owner.getActivity(),
                                                owner.getString(R.string.app_name),
                                                owner.getString(R.string.set_up_lock_message),
                                                "message"
                                            )
                                        }
                                    }
                                } else if (selectedLockOption.equals("pin", true)) {
                                    // The "verifyFromSetting" type is passed so PinLockActivity
                                    // knows the request comes from settings.
                                    val intent = Intent(owner.getActivity(), PinLockActivity::class.java).apply {
                                        putExtra("type", "verifyFromSetting")
                                    }
                                    owner.startActivityForResult(intent, 100, null)
                                }
                            } else {
                                // Lock option enabled but no lock set yet: the owner's current
                                // activity navigates to destination 64, broker taking precedence.
                                if (owner.brokerActivity != null) {
                                    owner.brokerActivity!!.navigateTo(64, null)
                                } else {
                                    owner.clientActivity!!.navigateTo(64, null)
                                }
                            }
                        } else {
                            val context = owner.getActivity()
                            // The dialog uses the custom dialog_layout, so its title, message,
                            // buttons and icon are filled in by hand rather than through the
                            // builder.
                            val alertDialog = AlertDialog.Builder(context)
                            val inflater = owner.requireActivity()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val dialogView = inflater.inflate(R.layout.dialog_layout, null)
                            alertDialog.setView(dialogView)
                            val dialog = alertDialog.create()
                            // Initialize dialog views
                            val dialogTitle = dialogView.findViewById<TextView>(R.id.dialogTitle)!!
                            val dialogMsg = dialogView.findViewById<TextView>(R.id.dialogMsg)!!
                            val dialogCancel = dialogView.findViewById<TextView>(R.id.dialogCancel)!!
                            val dialogOk = dialogView.findViewById<TextView>(R.id.dialogOk)!!
                            val dialogIcon = dialogView.findViewById<ImageView>(R.id.dialogIcon)!!
                            // Set dialog content
                            dialogTitle.text = owner.getString(R.string.log_out)
                            dialogCancel.text = owner.getString(R.string.cancel)
                            dialogMsg.text = owner.getString(R.string.logout_message)
                            dialogOk.text = owner.getString(R.string.logout_uppercase)
                            dialogIcon.setImageResource(R.drawable.ic_circle_filled_logout)
                            // Selecting the title TextView lets a marquee ellipsize, if the layout
                            // sets one, scroll a long title.
                            dialogTitle.isSelected = true
                            // Show dialog
                            val window = dialog.window
                            // The transparent window background leaves only the custom layout's
                            // own background visible.
                            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            // Cancel and OK both receive the dialog and 0; OK hands the owner to
                            // DomainLoginClickListener together with the dialog.
                            dialogCancel.setOnClickListener(DialogDismissListener(dialog, 0))
                            dialogOk.setOnClickListener(DomainLoginClickListener(owner, dialog, 0))
                            dialog.show()
                        }
                    }
                } else {
                    // The Our Website URL comes from the owner's websiteUrl, not from the settings
                    // object used by the other web pages.
                    val intent = Intent(owner.getActivity(), WebViewActivity::class.java)
                    intent.putExtra("title", "Our Website")
                    intent.putExtra("url", owner.websiteUrl)
                    owner.startActivity(intent)
                }
            else -> {
                val itemType = "compName"
                // compName is read only when the field is not empty; otherwise the subject becomes
                // "Query From " with nothing after it, and "X" would give "Query From X".
                val companyName = if (!JsonFieldChecker.isJsonFieldEmpty(itemType, settings)) {
                    JsonFieldReader.getJsonString(itemType, "optString(...)", settings)
                } else {
                    ""
                }
                // EXTRA_EMAIL expects an array of addresses, so the single emailId is wrapped in
                // one.
                val to = arrayOf(emailId)
                val subject = "Query From $companyName"

                val intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_EMAIL, to)
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, "")

                    // The message/rfc822 type limits handlers to email apps, and setPackage then
                    // sends the intent to that one package instead of showing a chooser.
                    setType("message/rfc822")
                    this.setPackage("com.google.android.gm")
                }

                owner.startActivity(intent)
            }
        }
    }
}
