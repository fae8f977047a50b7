/*
 * Adapts one owner object to two roles: an ActionBarDrawerToggle.Delegate that reads and updates
 * an activity's support action bar, and a Volley RetryPolicy that reacts to an expired session.
 * The drawer methods cast owner to AppCompatActivity, and retry casts it to
 * SystematicPlanFragment. Each instance therefore serves only the role that matches its owner's
 * real type. Every drawer method looks up supportActionBar again on each call and copes with it
 * being absent.
 */
package app.ui.callbacks

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import app.network3.SystematicPlanFragment
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class ActionBarDelegate(@JvmField val owner: Any) : ActionBarDrawerToggle.Delegate, RetryPolicy {

    override fun getActionBarThemedContext(): Context {
        val clientActivity = owner as AppCompatActivity
        val supportActionBar = clientActivity.supportActionBar

        // With no support action bar, the activity itself is the themed context, so callers always
        // get a usable Context.
        return if (supportActionBar == null) clientActivity else supportActionBar.themedContext
    }

    override fun isNavigationVisible(): Boolean {
        val clientActivity = owner as AppCompatActivity
        val supportActionBar = clientActivity.supportActionBar

        // Tests the DISPLAY_HOME_AS_UP bit (value 4) of the bar's display options. For example,
        // options 0b1100 pass the test and 0b1000 fail it; a missing bar counts as not visible.
        return supportActionBar != null && supportActionBar.displayOptions and 4 != 0
    }

    override fun setActionBarDescription(desc: Int) {
        val clientActivity = owner as AppCompatActivity
        val supportActionBar = clientActivity.supportActionBar

        supportActionBar?.setHomeActionContentDescription(desc)
    }

    override fun setActionBarUpIndicator(indicator: Drawable?, contentDescRes: Int) {
        val clientActivity = owner as AppCompatActivity
        val supportActionBar = clientActivity.supportActionBar

        // Both the indicator and its description are skipped together when there is no bar.
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(indicator)
            supportActionBar.setHomeActionContentDescription(contentDescRes)
        }
    }

    override fun getThemeUpIndicator(): Drawable? {
        // Resolves homeAsUpIndicator through the actionBarStyle default style, using the themed
        // context above, so the drawable matches the bar's theme.
        val drawable: Drawable?
        val obtainStyledAttributes = getActionBarThemedContext().obtainStyledAttributes(null,
                intArrayOf(android.R.attr.homeAsUpIndicator),
                android.R.attr.actionBarStyle, 0)

        // Index 0 because only one attribute was requested. This may be null if the theme defines
        // no indicator.
        drawable = obtainStyledAttributes.getDrawable(0)
        // The drawable is read before recycling, since the TypedArray must not be used after
        // recycle().
        obtainStyledAttributes.recycle()

        return drawable
    }

    override fun getCurrentTimeout(): Int {
        // Request timeout in milliseconds, 50 seconds.
        return 50000
    }

    override fun retry(error: VolleyError) {
        // Only an HTTP 401 response triggers the session-expired message. Errors without a network
        // response skip it.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val systematicPlanFragment = owner as SystematicPlanFragment
            (systematicPlanFragment.requireActivity().application as AppApplication)
                    .showMessage(systematicPlanFragment.requireActivity(),
                            systematicPlanFragment.getString(R.string.invalid_session),
                            systematicPlanFragment.getString(R.string.session_expired_msg1),
                            "sessionExpired")
        }
        // Always rethrows, whatever the status, so this policy never lets Volley attempt the
        // request again.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

}
