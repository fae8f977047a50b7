/*
 * Serves a fragment's document download both as its Volley retry policy and as the callback that
 * hides progress and opens the finished PDF. Because retry always rethrows, a failed request is
 * never repeated; a 401 first shows a session-expired message.
 */
package app.onboarding4

import android.net.Uri
import app.investor.FolioFragment
import app.progress.ProgressHelper
import app.util2.FileCallback
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import java.io.File
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

internal class DocumentDownloadCallback(private val fragment: BaseFragment) : RetryPolicy, FileCallback {

    override fun onLoadingChanged(loading: Boolean) {
        // Only the end of loading is handled here; a true value does nothing.
        if (!loading) {
            ProgressHelper.hide()
        }
    }

    override fun onFileReady(file: File, uri: Uri?) {
        // The fragment must be a FolioFragment or this cast throws; a broker activity, when
        // present, takes precedence over the client activity.
        val folioFragment = fragment as FolioFragment
        val brokerActivity = folioFragment.brokerActivity
        if (brokerActivity != null) {
            brokerActivity.openDocument(
                folioFragment.activity,
                folioFragment.getString(R.string.feedback_title),
                folioFragment.getString(R.string.close),
                "pdf",
                file,
                uri
            )
        } else {
            val activity = folioFragment.clientActivity
            activity.openDocument(
                activity,
                folioFragment.getString(R.string.feedback_title),
                folioFragment.getString(R.string.close),
                "pdf",
                file,
                uri
            )
        }
    }

    /**
     * Volley reads this value as milliseconds, so each attempt may take up to 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000

    override fun retry(error: VolleyError) {
        // networkResponse is null when no response arrived, for example on a timeout, so no
        // message is shown in that case.
        val statusCode = error.networkResponse?.statusCode
        if (statusCode == 401) {
            // For this branch the fragment must be attached,
            // or the cast or the !! throws.
            val fragment: BaseFragment = fragment
            (fragment.activity!!.application as AppApplication).showMessage(
                fragment.activity,
                fragment.getString(R.string.error_title),
                fragment.getString(R.string.toast_invalid),
                "sessionExpired"
            )
        }
        throw error
    }
}
