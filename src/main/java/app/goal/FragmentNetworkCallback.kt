/*
 * Routes two unrelated callbacks through one fragment: file-download progress and completion go
 * through GoalFragment, and Volley retry goes through SwpFragment2. Loading shows or dismisses a
 * progress indicator, and a ready file opens the client activity's PDF dialog. A failed request
 * shows a session alert on HTTP 401 and then ends.
 */
package app.goal

import android.net.Uri
import app.progress.ProgressHelper
import app.util2.FileCallback
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import java.io.File
import app.network3.SwpFragment2

/**
 * Serves as both a file callback and a Volley retry policy. File callbacks cast the fragment to
 * GoalFragment, and retry casts it to SwpFragment2, so each use needs that fragment type.
 */
class FragmentNetworkCallback(val fragment: BaseFragment) : FileCallback,
    RetryPolicy {

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            val reportFragment = fragment as GoalFragment
            ProgressHelper.show(reportFragment.requireActivity(), reportFragment.getString(R.string.pleasewait))
        } else {
            ProgressHelper.dismiss()
        }
    }

    override fun onFileReady(mFileSave: File, uri: Uri?) {
        val reportFragment = fragment as GoalFragment
        // clientActivity is dereferenced with !!, so the GoalFragment must be hosted by a client
        // activity.
        reportFragment.clientActivity!!.showDownloadedFileDialog(
            reportFragment.clientActivity,
            reportFragment.getString(R.string.exit_app_title),
            reportFragment.getString(R.string.open_error),
            "pdf",
            mFileSave,
            uri
        )
    }

    /**
     * Volley reads this timeout in milliseconds, so each attempt may wait 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50000

    override fun retry(error: VolleyError) {
        // networkResponse is null when no HTTP reply arrived, such as on a timeout, so it is
        // checked before reading the status code.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val fragment3 = fragment as SwpFragment2
            (fragment3.activity!!.application as AppApplication).showAlertDialog(
                fragment3.activity,
                fragment3.getString(R.string.session_title),
                fragment3.getString(R.string.defaultErrorMessage),
                "sessionExpired"
            )
        }
        // Throwing from retry tells Volley not to retry, so every error ends the request here,
        // after the alert for a 401.
        throw error
    }

    override fun getCurrentRetryCount(): Int = 50000
}
