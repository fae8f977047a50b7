/*
 * Acts as a Volley RetryPolicy and as an ActionBarDrawerToggle.Delegate, with kind and target
 * deciding which role a given instance can fill. The delegate methods all read the support action
 * bar of the target activity. getThemeUpIndicator resolves the homeAsUpIndicator attribute through
 * getActionBarThemedContext. As a retry policy, a 401 shows the session-expired dialog through the
 * application, and every call to retry then rethrows the error, so Volley stops retrying that
 * request.
 */
package app.broker.client

import app.broker.client.BrokerContext as ClientListAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.R
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * kind and target must match. The action-bar methods cast target to AppCompatActivity. retry casts it to ClientListAdapter
 * for kind 0 and to Fragment otherwise.
 */
class SearchCallbacks(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : RetryPolicy, ActionBarDrawerToggle.Delegate {

    override fun setActionBarDescription(id: Int) {
        val delegate = target as AppCompatActivity
        val actionBar = delegate.supportActionBar
        actionBar?.setHomeActionContentDescription(id)
    }

    /**
     * The indicator and description are set only when the activity has a support action bar, and
     * otherwise the call does nothing.
     */
    override fun setActionBarUpIndicator(drawable: Drawable?, id: Int) {
        val delegate = target as AppCompatActivity
        val actionBar = delegate.supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable)
            actionBar.setHomeActionContentDescription(id)
        }
    }

    /**
     * Both kinds return 50000, so kind never changes the timeout or the retry count.
     */
    override fun getCurrentTimeout(): Int {
        return when (kind) {
            0 -> 50000
            else -> 50000
        }
    }

    override fun getActionBarThemedContext(): Context {
        // Falls back to the activity itself when there is no support action bar.
        return (target as AppCompatActivity).supportActionBar?.themedContext ?: (target as AppCompatActivity)
    }

    override fun retry(error: VolleyError) {
        when (kind) {
            // Only a 401 read from error.networkResponse.statusCode opens the session expired dialog. Other errors are
            // ignored here.
            0 -> if (error.networkResponse?.statusCode == 401) {
                val adapter = target as ClientListAdapter
                val app = adapter.application
                val context = adapter.context
                app.showSessionExpiredDialog(
                    context,
                    context.getString(R.string.alert),
                    adapter.context.getString(R.string.session_expired),
                    "sessionExpired"
                )
            }

            else -> if (error.networkResponse?.statusCode == 401) {
                val fragment = target as Fragment
                // The !! throws if the fragment is no longer attached to an activity.
                val activity = fragment.activity!!
                (activity.application as AppApplication).showSessionExpiredDialog(
                    fragment.activity,
                    fragment.getString(R.string.alert),
                    fragment.getString(R.string.session_expired),
                    "sessionExpired"
                )
            }
        }
        // Rethrown after either branch, whatever the status code.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return when (kind) {
            0 -> 50000
            else -> 50000
        }
    }

    override fun isNavigationVisible(): Boolean {
        val delegate = target as AppCompatActivity
        val actionBar = delegate.supportActionBar
        // Returns true only when an action bar exists and bit 4 of its displayOptions is set.
        return actionBar != null && (actionBar.displayOptions and 4) != 0
    }

    override fun getThemeUpIndicator(): Drawable? {
        val typedArray = getActionBarThemedContext().obtainStyledAttributes(null, intArrayOf(androidx.appcompat.R.attr.homeAsUpIndicator))
        val drawable = typedArray.getDrawable(0)
        // The drawable is read before the TypedArray is recycled, because it can't be used after
        // recycling.
        typedArray.recycle()
        return drawable
    }
}
