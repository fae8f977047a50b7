/*
 * Volley retry policy for mobile verification that never retries. Every error is rethrown after
 * posting UI work that makes the window touchable again and, for a 401, shows the session-expired
 * dialog. Each attempt may take 50 seconds.
 */
package app.callbacks4

import android.view.WindowManager
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity

class MobileVerificationErrorListener(private val activity: MobileVerificationActivity) :
    RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // The work is posted to the main thread because Volley calls retry() off it. The throw
        // below happens without waiting for this block to run.
        activity.runOnUiThread {
            // Clears the no-touch flag, so the screen accepts input again.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            // Only 401 shows the session dialog. An error without a network response is skipped.
            if (error.networkResponse?.statusCode == 401) {
                (activity.application as AppApplication).showAlertDialog(
                    activity,
                    activity.getString(R.string.title_session),
                    activity.getString(R.string.error_session),
                    "sessionExpired"
                )
            }
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

}
