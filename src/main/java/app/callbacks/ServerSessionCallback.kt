package app.callbacks

import app.R

import lorvabex.activity.AppApplication

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class ServerSessionCallback(val fragment: HostFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000


    /**
     * Only an error whose d.a equals 401 shows the session-expired alert; other errors are
     * ignored. volleyError must be non-null; d may be null.
     */
    override fun retry(volleyError: VolleyError?) {
        if (volleyError!!.networkResponse?.statusCode == 401) {
            with(fragment) {
                (activity!!.application as AppApplication).showAlertDialog(
                    activity,
                    getString(R.string.session_expire_title),
                    getString(R.string.session_expire_message),
                    "sessionExpired"
                )
            }
        }
        throw volleyError!!
    }
}
