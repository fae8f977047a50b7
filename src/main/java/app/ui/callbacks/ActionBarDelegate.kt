package app.ui.callbacks

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.Q
import app.ui.callbacks.c_2
import app.network3.SystematicPlanFragment
import lorvabex.activity.AppApplication
import v2.w_2
import v2.z

/**
 * Each method casts owner to its own type, so it may only be called when owner is that type.
 */
class ActionBarDelegate(@JvmField val owner: Any) : c_2, w_2 {

    override fun d(): Context {
        val clientActivity = owner as Q
        val supportActionBar = clientActivity.actionBar

        // Without an action bar, the activity itself serves as the context.
        return if (supportActionBar == null) clientActivity else supportActionBar.themedContext
    }

    override fun g(): Boolean {
        val clientActivity = owner as Q
        val supportActionBar = clientActivity.actionBar

        // True only when an action bar exists and bit 4 of its display options is set.
        return supportActionBar != null && supportActionBar.displayOptions and 4 != 0
    }

    override fun a(desc: Int) {
        val clientActivity = owner as Q
        val supportActionBar = clientActivity.actionBar

        // Without an action bar the call does nothing.
        supportActionBar?.setHomeActionContentDescription(desc)
    }

    override fun b(indicator: Drawable?, contentDescRes: Int) {
        val clientActivity = owner as Q
        val supportActionBar = clientActivity.actionBar

        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(indicator)
            supportActionBar.setHomeActionContentDescription(contentDescRes)
        }
    }

    override fun h(): Drawable? {
        val drawable: Drawable?
        val obtainStyledAttributes = d().obtainStyledAttributes(null,
                intArrayOf(android.R.attr.homeAsUpIndicator),
                android.R.attr.actionBarStyle, 0)

        drawable = obtainStyledAttributes.getDrawable(0)
        // The typed array is recycled after the drawable has been read from it, so it is not used
        // afterwards.
        obtainStyledAttributes.recycle()

        return drawable
    }

    override fun c(): Int {
        return 50000
    }

    override fun e(error: z) {
        // Only status 401 shows the session-expired message; other errors are ignored.
        if (error.d.a == 401) {
            val systematicPlanFragment = owner as SystematicPlanFragment
            (systematicPlanFragment.B()!!.application as AppApplication)
                    .showMessage(systematicPlanFragment.B(),
                            systematicPlanFragment.I(R.string.invalid_session),
                            systematicPlanFragment.I(R.string.session_expired_msg1),
                            "sessionExpired")
        }
    }

    override fun f(): Int {
        return 50000
    }

}
