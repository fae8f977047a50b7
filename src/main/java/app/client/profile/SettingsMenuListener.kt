/*
 * Handles taps on a HomeFragment's settings list and Volley errors for a FilterSheet, so each
 * callback casts the same stored fragment to a different type and works only when given that type.
 * Item clicks dispatch on position: they close the drawer, compose an email, open pages in
 * WebViewActivity, run the app-lock check, share the store link, show help, or hand off to the
 * hosting activity. Positions not listed, such as 1, 2, 5 and 13, do nothing.
 */
package app.client.profile

import android.content.Context
import android.content.Intent
import android.app.KeyguardManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.callbacks.JsonFieldChecker
import app.callbacks.JsonFieldReader
import app.help.HelpFragment
import app.portfolio.FilterSheet
import app.util2.AppUtils
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity
import lorvabex.utils.BaseFragment
import com.android.volley.Response
import com.android.volley.VolleyError
import listeners.ItemClickListener

internal class SettingsMenuListener(val fragment: BaseFragment) : ItemClickListener,
    Response.ErrorListener {

    override fun onItemClick(v: View, position: Int) {

        with(fragment as HomeFragment) {

            when (position) {

                0 -> {

                    binding.drawerLayout.closeDrawers()

                }


                3 -> {
                    // toEmail holds the compName value, or an empty string when that field is
                    // empty, and goes only into the subject; the recipient is the fragment's
                    // email.
                    val toEmail = if (!JsonFieldChecker.isJsonFieldEmpty("compName", clientConfig)) JsonFieldReader.getJsonString("compName", "optString(...)", clientConfig) else ""
                        val TO = arrayOf(email)
                        val intent = Intent(Intent.ACTION_SEND)

                        intent.putExtra(Intent.EXTRA_EMAIL, TO)
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Query From $toEmail")
                        intent.putExtra(Intent.EXTRA_TEXT, "")
                        // The message/rfc822 type plus the fixed package sends the intent straight
                        // to that mail app instead of showing a chooser.
                        intent.type = "message/rfc822"
                        intent.setPackage("com.google.android.gm") // GMAIL package name
                        startActivity(intent)

                }

                4 -> {

                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("title", "Our Website")
                    intent.putExtra("url", website)
                    startActivity(intent)

                }

                6 -> {

                    // With the lock on, this starts a verification screen for the configured lock
                    // type, and request codes 99 and 100 tell the device-credential and PIN
                    // results apart; a lock type other than default or pin starts nothing. With
                    // the lock off, the app navigates to destination 64.
                    if (clientSession!!.isAppLockEnabled()) {
                        if (clientSession!!.getAppLockType().equals("default", true) && activity != null) {
                            val km = requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

                            // Without a secure keyguard the device cannot confirm credentials, so
                            // the lock flag is switched off and an alert is shown instead.
                            if (!km.isKeyguardSecure) {
                                clientSession!!.setAppLockEnabled(false)
                                appApplication!!.showAlertDialog(activity,  getString(R.string.alert),
                                    getString(R.string.appLockNotSet),"message");
                            } else {
                                // The confirm screen uses the app name as its title and an empty
                                // description.
                                val intent = km.createConfirmDeviceCredentialIntent(getString(R.string.app_name), "")
                                startActivityForResult(intent, 99, null)
                            }
                        } else if (clientSession!!.getAppLockType().equals("pin", true)) {
                            val lock = Intent(activity, PinLockActivity::class.java)
                            lock.putExtra("type", "verifyFromSetting")
                            startActivityForResult(lock, 100, null)
                        }
                    }
                    else{
                        clientActivity!!.navigateTo(64, null)

                    }

                }

                7 -> {
                    val appPackageName = clientActivity!!.applicationContext.packageName
                    val share_APP = Intent(Intent.ACTION_SEND)
                    share_APP.type = "text/plain"

                    share_APP.putExtra(
                        Intent.EXTRA_TEXT,
                        " https://play.google.com/store/apps/details?id="
                                + appPackageName + "&hl=en"
                    )

                    startActivity(share_APP)
                }


                8 -> {

                    val appPackageName = requireActivity().applicationContext.packageName
                    val share_APP = Intent(Intent.ACTION_SEND)
                    share_APP.type = "text/plain"

                    share_APP.putExtra(
                        Intent.EXTRA_TEXT,
                        " https://play.google.com/store/apps/details?id="
                                + appPackageName + "&hl=en"
                    )

                    startActivity(share_APP)

                }
                // Opens HelpFragment with type v2 in the client container; the transaction is not
                // added to the back stack.
                9 -> {
                    val bundle = Bundle()
                    bundle.putString("type","v2")
                    val helpfragment = HelpFragment()
                    helpfragment.arguments = bundle
                    val fm: FragmentManager = requireActivity().supportFragmentManager
                    val ft = fm.beginTransaction()
                    ft.replace(R.id.client_container_layout, helpfragment)
                    ft.commit()

                }
                // The About, Terms and Privacy items read their URLs from clientConfig with
                // optString, which yields an empty string for a missing key; clientConfig!! throws
                // if the config is null.
                10 -> {

                    val intent = Intent(clientActivity, WebViewActivity::class.java)
                    intent.putExtra("title", "About Us")
                    intent.putExtra("url", clientConfig!!.optString("aboutUsURL"))
                    startActivity(intent)

                }
                11 -> {
                    val intent = Intent(clientActivity, WebViewActivity::class.java)
                    intent.putExtra("title", "Terms of Use")
                    intent.putExtra("url", clientConfig!!.optString("termsAndConditionsLink"))

                    startActivity(intent)

                }

                12 -> {
                    val intent = Intent(clientActivity, WebViewActivity::class.java)
                    intent.putExtra("title", "Privacy Policy")
                    intent.putExtra("url", clientConfig!!.optString("privacyPolicyURL"))

                    startActivity(intent)

                }
                14 -> {
                    clientActivity!!.handleSettingsOption()
                }




            }
        }

    }

    /**
     * Reports the error only while the sheet is attached, because the handler needs its session
     * and host activity.
     */
    override fun onErrorResponse(error: VolleyError) {
        with(fragment as FilterSheet) {

            if (isAdded)
                AppUtils.handleVolleyError(error, clientSession, hostActivity, "")

        }
    }

}
