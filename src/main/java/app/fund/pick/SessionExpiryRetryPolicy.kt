/*
 * Chooses failure handling for requests from two screens by requestType. A value of 0 means the
 * activity is a SearchSchemeActivity, and any other value means a MobileVerificationActivity. A
 * wrong pairing throws ClassCastException inside retry. Both kinds get the same 50-second timeout
 * and retry count. Retry rethrows in every branch, so Volley never tries again, and a 401 adds the
 * session-expired alert.
 */
package app.fund.pick

import android.view.WindowManager
import app.callbacks4.BaseActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity
import lorvabex.common.topscheme.SearchSchemeActivity

class SessionExpiryRetryPolicy(val activity: BaseActivity, val requestType: Int) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        // Both branches return the same value, so requestType changes only what retry does.
        when (requestType) {
            0 -> {
                return 50000
            }
            else -> return 50000
        }
    }

    override fun getCurrentRetryCount(): Int {
        return when (requestType) {
            0 -> 50000
            else -> 50000
        }
    }

    override fun retry(error: VolleyError) {
        when (requestType) {
            0 -> {
                if (error.networkResponse?.statusCode == 401) {
                    // The cast sits inside the 401 check, so type 0 with the wrong activity fails
                    // only on that status.
                    val searchActivity = activity as SearchSchemeActivity
                    (searchActivity.application as AppApplication).showAlertDialog(
                        searchActivity, searchActivity.getString(
                            2131954519
                        ), searchActivity.getString(2131954467), "sessionExpired"
                    )
                }
                throw error
            }
            else -> {
                // This cast runs on every failure, before any status check.
                val verificationActivity = activity as MobileVerificationActivity
                // Touches are re-enabled before the status check, so the screen unblocks on every
                // failure, not only on 401. Volley calls this on its network thread, so it goes to
                // the main thread.
                verificationActivity.runOnUiThread { verificationActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }
                if (error.networkResponse?.statusCode == 401) {
                    (verificationActivity.application as AppApplication).showAlertDialog(
                        verificationActivity, verificationActivity.getString(
                            2131954519
                        ), verificationActivity.getString(2131954467), "sessionExpired"
                    )
                }
                throw error
            }
        }
        throw error
    }
}
