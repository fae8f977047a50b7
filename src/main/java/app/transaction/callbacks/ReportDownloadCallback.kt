/*
 * Acts as both a Volley retry policy and a file-download callback for a report. Loading changes
 * show or hide a progress dialog, and the finished PDF goes to the hosting activity's share sheet.
 * The holder is cast separately in each callback, to AccountFragment for file events and to
 * NseTransactionActivity for retry, so each use needs a holder of that type.
 */
package app.transaction.callbacks

import android.net.Uri
import app.accounts.AccountFragment
import app.progress.ProgressHelper
import app.util2.FileCallback
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.NseTransactionActivity
import java.io.File
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class ReportDownloadCallback(holder: Any) : RetryPolicy, FileCallback {

    private val target = holder

    /**
     * True shows the dialog with the preparing-report text, and false hides it.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            val fragment = target as AccountFragment
            ProgressHelper.show(fragment.requireActivity(), fragment.getString(R.string.preparing_report))
        } else {
            ProgressHelper.hide()
        }
    }

    override fun onFileReady(file: File, fileUri: Uri) {
        val fragment = target as AccountFragment
        // This is a safe cast: when the host is not BrokerActivity the client branch runs, and its
        // hard cast throws if the host is not ClientActivity either. Both branches pass the same
        // title, body and pdf type.
        val brokerActivity = fragment.activity as? lorvabex.broker.activity.BrokerActivity
        if (brokerActivity != null) {
            brokerActivity.shareFile(fragment.requireActivity(),
                fragment.getString(R.string.share_report_title),
                fragment.getString(R.string.share_report_body),
                "pdf",
                file,
                fileUri
            )
        } else {
            val clientActivity = fragment.requireActivity() as lorvabex.client.activity.ClientActivity
            clientActivity.shareFile(clientActivity,
                fragment.getString(R.string.share_report_title),
                fragment.getString(R.string.share_report_body),
                "pdf",
                file,
                fileUri
            )
        }
    }

    /**
     * Volley reads this as milliseconds, which gives 50 seconds per attempt.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    /**
     * Only error.networkResponse.statusCode equal to 401 shows the session-expired dialog. Every other error is dropped
     * without feedback.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val activity = target as NseTransactionActivity
            (activity.application as AppApplication).showDialog(activity,
                activity.getString(R.string.session_expiry_alert_title),
                activity.getString(R.string.account_page_session_expired_message),
                "sessionExpired")
        }
        // Rethrowing on every call, 401 or not, tells Volley not to retry, so the request is tried
        // once and the error goes on to its error listener. The retry count below does not change
        // that.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
