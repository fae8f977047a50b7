package app.ui.callbacks

import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import T0.K_2
import T0.Q1_2
import T0.h0_2
import T0.s0_2
import app.client.profile.DashboardFragment
import app.databinding.BaseDrawerBinding
import app.help.ExtrasUtils
import app.help.HelpFragment
import app.ui.callbacks.Z_2
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity
import listeners.ItemClickListener
import o.e2_2
import o.f2_2

/**
 * The owner is cast to a different type by each method, so a method must only be called when owner
 * really is that type; otherwise it throws ClassCastException.
 */
class NavMenuListener(@JvmField val owner: Any) : K_2, ItemClickListener {

    // Sizes and tints the status guard under the action mode view to match the top system inset.
    override fun a(view: View, insets: Q1_2): Q1_2 {
        // The original top inset is kept so the return step can tell whether the top was changed.
        val insetTop = insets.d()
        val delegate = owner as Z_2
        var newInsetTop = insets.d()
        val actionModeView = delegate.y
        var showStatusGuard = false
        // Without an action mode view that uses margin params, no margins are touched and the
        // status guard ends up hidden.
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = delegate.y.layoutParams as ViewGroup.MarginLayoutParams
            val layoutParamsChanged: Boolean
            if (delegate.y.isShown) {
                // The two rects are allocated once and reused on every later insets pass.
                if (delegate.f0 == null) {
                    delegate.f0 = Rect()
                    delegate.g0 = Rect()
                }
                val rect = delegate.f0
                val localInsets = delegate.g0
                // rect starts as the incoming system insets; after the fit call below, its top,
                // left and right become the action mode view's margins.
                rect.set(insets.b(), insets.d(), insets.c(), insets.a())
                val subDecor = delegate.D
                if (Build.VERSION.SDK_INT >= 29) {
                    e2_2.a(subDecor, rect, localInsets)
                } else {
                    // The reflective lookup runs once. If the method is missing, f2_2.b stays null
                    // and the fit step is skipped, so rect keeps the raw insets.
                    if (!f2_2.a) {
                        f2_2.a = true
                        try {
                            f2_2.b = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            if (!f2_2.b.isAccessible) {
                                f2_2.b.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                        }
                    }
                    val method = f2_2.b
                    if (method != null) {
                        try {
                            // A failing invoke is ignored, which leaves rect holding the raw
                            // insets.
                            method.invoke(subDecor, rect, localInsets)
                        } catch (e: Exception) {
                        }
                    }
                }
                val top = rect.top
                val left = rect.left
                val right = rect.right
                val rootInsets = h0_2.a(delegate.D)
                val leftInset = if (rootInsets == null) 0 else rootInsets.b()
                val rightInset = if (rootInsets == null) 0 else rootInsets.c()
                // Layout params are only reassigned when a margin actually changed, so a pass with
                // the same insets requests no new layout.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                        && layoutParams.rightMargin == right) {
                    layoutParamsChanged = false
                } else {
                    layoutParams.topMargin = top
                    layoutParams.leftMargin = left
                    layoutParams.rightMargin = right
                    layoutParamsChanged = true
                }
                val context = delegate.n
                // The guard is created only the first time the top margin is positive. After that
                // it is resized, including down to height 0 when the top margin drops to 0.
                if (top > 0 && delegate.F == null) {
                    delegate.F = View(context)
                    delegate.F.visibility = View.GONE
                    val params = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                    params.leftMargin = leftInset
                    params.rightMargin = rightInset
                    delegate.D.addView(delegate.F, -1, params)
                } else {
                    val existingGuard = delegate.F
                    if (existingGuard != null) {
                        val guardParams = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                        val height = guardParams.height
                        val topMargin = layoutParams.topMargin
                        if (height != topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                            guardParams.height = topMargin
                            guardParams.leftMargin = leftInset
                            guardParams.rightMargin = rightInset
                            delegate.F.layoutParams = guardParams
                        }
                    }
                }
                val guardView = delegate.F
                showStatusGuard = guardView != null
                // The colour is chosen only while the guard is not yet visible, so it is set as
                // the guard is about to be shown, not on every pass.
                if (showStatusGuard && guardView.visibility != View.VISIBLE) {
                    val statusGuard = delegate.F
                    statusGuard.setBackgroundColor(if ((statusGuard.windowSystemUiVisibility and 0x2000) != 0)
                        J0.b_2.a(context, 2131099654) else J0.b_2.a(context, 2131099653))
                }
                // With a guard shown and K false, the returned insets carry a top of 0, for
                // example 0 instead of 63.
                if (!delegate.K && showStatusGuard) {
                    newInsetTop = 0
                }
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0
                layoutParamsChanged = true
            } else {
                layoutParamsChanged = false
            }
            if (layoutParamsChanged) {
                delegate.y.layoutParams = layoutParams
            }
        }
        val statusGuard = delegate.F
        if (statusGuard != null) {
            // Visibility is applied on every pass, so the guard is hidden again whenever no guard
            // was shown in this pass.
            statusGuard.visibility = if (showStatusGuard) View.VISIBLE else View.GONE
        }
        // New insets are built only when the top changed; otherwise the incoming object is passed
        // on unchanged.
        return s0_2.i(view, if (insetTop != newInsetTop) insets.f(insets.b(), newInsetTop, insets.c(), insets.a()) else insets)
    }

    override fun onItemClick(view: View, position: Int) {
        val dashboardFragment = owner as DashboardFragment

        // position must be a valid index into the adapter items, or the lookup throws.
        val menuItem = dashboardFragment.mRvAdapter.items[position]

        val type = menuItem.type

        val intent: Intent
        when (type) {
            "setting" -> if (dashboardFragment.clientSession!!.isAppLockEnabled) {
                if (dashboardFragment.clientSession!!.lockType.equals("default", ignoreCase = true)) {
                    if (dashboardFragment.B() != null) {
                        val keyguardManager = dashboardFragment.n0()
                                .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

                        // A device without a secure lock screen cannot confirm credentials, so app
                        // lock is switched off and the user is told why.
                        if (keyguardManager.isKeyguardSecure) {
                            val intent2 = keyguardManager.createConfirmDeviceCredentialIntent(
                                    dashboardFragment.I(R.string.unlock_pattern),
                                    "")
                            dashboardFragment.y0(intent2, 99, null)
                        } else {
                            dashboardFragment.clientSession!!.isAppLockEnabled = false
                            dashboardFragment.appApplication!!.showMessage(dashboardFragment.B(),
                                    dashboardFragment.I(R.string.attention),
                                    dashboardFragment.I(R.string.applock_not_available),
                                    "message")
                        }
                    }
                } else if (dashboardFragment.clientSession!!.lockType.equals("pin", ignoreCase = true)) {
                    val pinLockActivity = Intent(dashboardFragment.B(), PinLockActivity::class.java)
                    pinLockActivity.putExtra("type", "verifyFromSetting")
                    dashboardFragment.y0(pinLockActivity, 100, null)
                }
            } else {
                // With app lock off, the settings screen opens directly.
                dashboardFragment.clientActivity!!.showScreen(64, null)
            }
            "drawerOpen" -> {
                val metricActivityDrawerBinding = dashboardFragment.drawerBinding as BaseDrawerBinding
                metricActivityDrawerBinding.drawerLayout.d()
            }
            "aboutUs" -> {
                intent = Intent(dashboardFragment.clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "About Us")
                intent.putExtra("url", dashboardFragment.appConfig.optString("aboutUsURL"))
                dashboardFragment.x0(intent)
            }
            "faq" -> {
                val bundle = ExtrasUtils.createBundle("type", "v2")
                val helpFragment = HelpFragment()
                helpFragment.t0(bundle)
                val supportFragmentManager = dashboardFragment.n0().supportFragmentManager
                val transaction = androidx.fragment.app.b_2(supportFragmentManager)
                transaction.c()
                transaction.l()
                transaction.k(R.id.search_view_item, helpFragment, null)
                transaction.f()
            }
            "email" -> {
                var compName = ""
                // A missing or empty compName leaves the subject as "Query From ".
                if (!TextUtils.isEmpty(dashboardFragment.appConfig.optString("compName")))
                    compName = dashboardFragment.appConfig.optString("compName")

                val mailTo = arrayOf(dashboardFragment.email)
                val subject = "Query From $compName"
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, mailTo)
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, "")
                intent.type = "message/rfc822"
                // Only the named mail package can receive this intent.
                intent.setPackage("com.google.android.gm")
                dashboardFragment.x0(intent)
            }
            "privacy" -> {
                intent = Intent(dashboardFragment.clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "Privacy Policy")
                intent.putExtra("url", dashboardFragment.appConfig.optString("privacyPolicyURL"))
                dashboardFragment.x0(intent)
            }
            "rateUs" -> {
                val appPackageName = dashboardFragment.n0().applicationContext.packageName
                val url = "market://details?id=$appPackageName"
                val url2 = "https://play.google.com/store/apps/details?id=$appPackageName"

                // When launching the market URI throws ActivityNotFoundException, the store web
                // page is opened instead.
                try {
                    dashboardFragment.x0(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    dashboardFragment.x0(Intent("android.intent.action.VIEW", Uri.parse(url2)))
                }
            }
            "share" -> {
                val appPackageName = dashboardFragment.clientActivity!!.applicationContext.packageName
                val intent3 = Intent("android.intent.action.SEND")
                intent3.type = "text/plain"
                intent3.putExtra("android.intent.extra.TEXT", " https://play.google.com/store/apps/details?id=$appPackageName&hl=en")
                dashboardFragment.x0(intent3)
            }
            "termCondition" -> {
                intent = Intent(dashboardFragment.clientActivity, WebViewActivity::class.java)
                intent.putExtra("title", "Terms of Use")
                intent.putExtra("url", dashboardFragment.appConfig.optString("termsAndConditionsLink"))
                dashboardFragment.x0(intent)
            }
            "website" -> {
                var web = dashboardFragment.website
                // The item URL must not be null. A non-empty item URL overrides the default
                // website; an empty one keeps it.
                val itemUrl = menuItem.url!!
                if (itemUrl.isNotEmpty())
                    web = itemUrl

                intent = Intent(dashboardFragment.B(), WebViewActivity::class.java)
                intent.putExtra("title", "Our Website")
                intent.putExtra("url", web)
                dashboardFragment.x0(intent)
            }
            else -> {
            }
        }
    }

}
