/*
 * Serves one fragment as both a Volley retry policy and a file-download callback. On a 401, retry
 * shows a session-expired dialog, and it rethrows for every error, so no request is retried here.
 * The file and loading callbacks show progress and open the downloaded report. The fragment must
 * be a SwpFragment for retry and a CapitalGainReportFragment for showing progress or opening the
 * file, or the casts throw.
 */
package app.network

import android.net.Uri
import app.network3.SwpFragment
import app.progress.ProgressHelper
import app.util2.FileCallback
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import java.io.File

class DownloadCallback(val fragment: BaseFragment) : FileCallback,
    RetryPolicy {
    override fun retry(
        error: VolleyError
    ) {
        val networkErrorInterceptor = error.networkResponse
        // 401: the session is no longer valid
        if (networkErrorInterceptor?.statusCode == 401) {
            fragment as SwpFragment
            (fragment.activity!!.application as AppApplication)
                .showAlertDialog(
                    fragment.activity,
                    fragment.getString(R.string.session_expired),
                    fragment.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
        }
        // Rethrowing for every status, 401 or not, ends the request with this error.
        throw error
    }

    override fun getCurrentTimeout(): Int {
        // Same value as getCurrentRetryCount().
        return 50000
    }

    override fun onFileReady(
        mFileSave: File,
        uri: Uri?
    ) {
        fragment as CapitalGainReportFragment
        // Any report type other than "xls" is opened as a PDF.
        val fileType =
            if (fragment.reportType == "xls") "vnd.ms-excel" else "pdf"
        fragment.clientActivity!!.openFile(
            fragment.clientActivity,
            fragment.getString(R.string.capital_gain_downloaded),
            fragment.getString(R.string.capital_gain_open_report),
            fileType,
            mFileSave,
            uri
        )
    }



    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            fragment as CapitalGainReportFragment
            ProgressHelper.show(fragment.requireActivity(), fragment.getString(R.string.capital_gain_downloading))
        } else {
            // Dismissing needs no fragment cast, unlike showing.
            ProgressHelper.dismiss()
        }
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
