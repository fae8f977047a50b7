/*
 * Acts as a Volley retry policy that never retries: retry always rethrows the error, which makes
 * Volley fail the request. Before that, a 401 response shows the session-expired alert. Type 0
 * treats target as a DoKycForm, and any other type treats it as a ClientReportFragment.
 */
package app.kyc

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.checkkyc.DoKycForm
import lorvabex.reports.ClientReportFragment

class SessionExpiryHandler(
    val type: Int,
    val target: Any?
) : RetryPolicy {

    override fun getCurrentRetryCount(): Int {
        when (type) {
            0 -> return 50000
            else -> return 50000
        }
    }

    /**
     * Volley reads this as the socket timeout in milliseconds, 50000 for every type.
     */
    override fun getCurrentTimeout(): Int {
        when (type) {
            0 -> return 50000
            else -> return 50000
        }
    }

    override fun retry(error: VolleyError) {
        when (type) {
            0 -> {
                // Errors with no network response skip the alert and are only rethrown.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val kycForm = target as DoKycForm
                    val appApp = kycForm.application as AppApplication
                    appApp.showAlertDialog(
                        kycForm,
                        kycForm.getString(R.string.session_expired),
                        kycForm.getString(R.string.session_expired_message),
                        "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val clientReportFragment = target as ClientReportFragment
                    // activity!! throws if the fragment is no longer attached.
                    val appApp = clientReportFragment.activity!!.application as AppApplication
                    appApp.showAlertDialog(
                        clientReportFragment.activity!!,
                        clientReportFragment.getString(R.string.session_expired),
                        clientReportFragment.getString(R.string.session_expired_message),
                        "sessionExpired"
                    )
                }
            }
        }
        throw error
    }
}
