/*
 * Serves as both a Volley retry policy and a Picasso image-load callback, and kind chooses how
 * owner is read. As a retry policy it reports a fixed 50000 ms timeout. Its retry count is 50000
 * for kinds 0 and 1 and 2 for any other kind. On a 401 response it shows the session-expired alert
 * and then rethrows. As a Picasso callback, owner must be the image's String key, and that key is
 * dropped from Picasso's cache when loading fails.
 */
package app.order

import app.accounts.AccountFragment
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity
import lorvabex.common.onboarding.DocSubmitActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class ImageLoadCallback(val kind: Int, val owner: Any) : RetryPolicy, Callback {

    override fun getCurrentTimeout(): Int {
        when (kind) {
            0 -> return 50000
            1 -> return 50000
            else -> return 50000
        }
    }

    override fun getCurrentRetryCount(): Int {
        when (kind) {
            0 -> return 50000
            1 -> return 50000
            else -> return 2
        }
    }

    /**
     * Kind picks the owner cast: 0 means an invest order activity, 1 means a document submit
     * activity, and any other value means an account fragment. On a 401, an owner of the wrong
     * type throws ClassCastException before the rethrow. Every path ends by rethrowing, so Volley
     * stops and delivers the error instead of retrying.
     */
    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> {
                if (error.networkResponse?.statusCode == 401) {
                    val activity = this.owner as BseNseInvestOrderActivity
                    (activity.application as AppApplication).showAlertDialog(
                        activity,
                        activity.getString(2131954519),
                        activity.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }
            1 -> {
                if (error.networkResponse?.statusCode == 401) {
                    val activity = this.owner as DocSubmitActivity
                    (activity.application as AppApplication).showAlertDialog(
                        activity,
                        activity.getString(2131954519),
                        activity.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.networkResponse?.statusCode == 401) {
                    val application = AppApplication()
                    val fragment = this.owner as AccountFragment
                    application.showAlertDialog(
                        fragment.activity,
                        fragment.getString(2131954519),
                        fragment.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }
        }
        throw error
    }

    override fun onError(e: Exception) {
        // Here owner doubles as the Picasso key, so after a failed load that entry is no longer
        // served from the memory cache.
        val imageView = owner as String
        Picasso.get().invalidate(imageView)
    }

    override fun onSuccess() {

    }
}
