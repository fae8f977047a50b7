/*
 * Serves one object as both a Volley retry policy and a file-download callback for a documents
 * screen. Loading events show or hide a shared progress indicator, and a finished file is offered
 * in an open-file dialog. retry() raises the session-expired alert on a 401 and then rethrows.
 */
package app.onboarding5

import android.net.Uri
import app.progress.ProgressHelper
import app.documents.DocumentsFragment as DocumentFragment
import app.util2.FileCallback
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import java.io.File
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * `owner` is cast per call: to DocumentFragment for loading and file-ready events, and to
 * OnBoardingActivity in retry(). An owner of the other type throws ClassCastException on that path.
 */
class DocumentCallback(val owner: Any) : RetryPolicy, FileCallback {
    /**
     * Timeout of 50000 ms. getCurrentRetryCount() below also returns 50000.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            val fragment = owner as DocumentFragment
            val activity = fragment.requireActivity()
            val message = fragment.getString(R.string.downloading_file)
            ProgressHelper.show(activity, message)
        } else {
            ProgressHelper.hide()
        }
    }

    override fun onFileReady(file: File?, uri: Uri?) {
        val handler = owner as DocumentFragment
        handler.clientActivity.showDownloadedFileDialog(
            handler.clientActivity,
            handler.getString(R.string.download_complete),
            handler.getString(R.string.open), "pdf", file, uri
        )
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val activity = owner as OnBoardingActivity
            val application = activity.getApplication()
            (application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.alert), activity.getString(R.string.session_error),
                "sessionExpired"
            )
        }
        // The error is rethrown on every path, 401 or not. In Volley a throw from retry() ends
        // retrying, so no request under this policy is retried.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
