/*
 * Joins three callbacks, each casting target differently. The retry policy treats target as an
 * NseTransactionActivity, calls showSessionExpiredDialog on a 401 and always rethrows. The error
 * listener forwards Volley errors to AppUtils.handleVolleyError with a fragment's session and
 * context. The view-selection callback logs out from a PinLockActivity. Which callback may be used
 * depends on the target the instance was built with.
 */
package app.transaction.callbacks

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.util2.UserSession
import app.util2.AppUtils
import lorvabex.ui.callbacks.ViewSelectionCallback
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.DomainActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.lock.PinLockActivity
import lorvabex.reports.ActivityFragment

// mode 2 reports errors for a Fragment, other modes for an ActivityFragment.
class SessionAndPinLockHandler(val mode: Int, val target: Any) : RetryPolicy, ViewSelectionCallback, Response.ErrorListener {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }


    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            target as NseTransactionActivity
            (target.application as AppApplication).showSessionExpiredDialog(target, target.getString(R.string.session_expired), target.getString(R.string.your_session_has_expired_please_sign_in_to_your_account_again_to_access_our_services), "sessionExpired")
        }
        // Rethrowing makes Volley fail the request now instead of retrying it.
        throw error
    }

    override fun onErrorResponse(error: VolleyError) {
        when(mode) {
            2 -> {
                target as Fragment
                // Reports through the fragment's context, only while the fragment is added.
                if (!target.isAdded) return
                // In this mode the session comes from UserSession for the fragment's context, not
                // from a field of the fragment.
                AppUtils.handleVolleyError(error, UserSession.getInstance(target.requireContext()), target.requireContext(), "")
            }
            else -> {
                target as ActivityFragment
                // Other modes read session and appContext from the ActivityFragment, also only
                // while it is added.
                if (!target.isAdded) return
                AppUtils.handleVolleyError(error, target.session, target.appContext, "")
            }
        }
    }

    /**
     * Only the dialog's "Yes" button (the logout confirmation) reacts, and here the target must be a PinLockActivity.
     */
    override fun onViewSelected(view: View) {
        // Any other view id is ignored.
        when (view.id) {
            R.id.yes_btn -> {
                val activity = target as PinLockActivity
                val appInstance = activity.application as AppApplication
                // The stored session is cleared before the next screen is started.
                appInstance.session.clearSession()
                val i = Intent(activity.applicationContext, DomainActivity::class.java)
                // Together these flags start DomainActivity in a fresh task, clear every activity
                // of the old one and skip the transition, so back navigation cannot return to the
                // lock screen.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(i)
                activity.finish()
            }
        }
    }


}
