/*
 * Serves a statement download for a fragment in two roles. As a FileCallback it shows a progress
 * indicator while loading and opens the finished PDF. As a Volley retry policy it shows the
 * session-expired dialog on HTTP 401 and rethrows. The two roles cast the same fragment to
 * different types: MfuFragmentState for the file callbacks and FatcaDetailsFragment for retry.
 */
package app.onboarding

import android.net.Uri
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import app.progress.ProgressHelper
import app.util2.FileCallback
import lorvabex.activity.AppApplication
import lorvabex.fragment.MfuFragmentState
import lorvabex.utils.BaseFragment
import java.io.File

class PdfDownloadCallback(
        private val fragment: BaseFragment
): RetryPolicy, FileCallback {

    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            val frag = fragment as MfuFragmentState
            ProgressHelper.show(frag.requireActivity(), frag.getString(R.string.please_wait_fetching_data))
        } else {
            ProgressHelper.hide()
        }
    }

    override fun onFileReady(
        file: File,
        uri: Uri
    ) {
        val frag = fragment as MfuFragmentState
        val brokerActivity = frag.brokerActivity
        // The broker activity takes precedence. The client activity is used only when
        // brokerActivity is null and is dereferenced with no check, so one of the two must be set.
        if (brokerActivity != null) {
            brokerActivity.openFile(frag.activity, frag.getString(R.string.view_statement_header), frag.getString(R.string.hello_world), "pdf", file, uri)
        } else {
            val clientActivity = frag.clientActivity
            clientActivity.openFile(clientActivity, frag.getString(R.string.view_statement_header), frag.getString(R.string.hello_world), "pdf", file, uri)
        }
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    /**
     * Every error is rethrown, so Volley never tries again despite the retry count of 50000.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val frag = fragment as FatcaDetailsFragment
            (frag.requireActivity().application as AppApplication).showSessionExpiredDialog(
                frag.activity,
                frag.getString(R.string.session_expired),
                frag.getString(R.string.session_expired_message),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
