/*
 * Gives a brokerage statement download its progress display, file opening and retry behaviour,
 * where a failed request is rethrown instead of retried.
 */
package app.profile

import android.net.Uri
import app.progress.ProgressHelper
import app.util2.FileCallback
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity
import app.portfolio.PortfolioFragment
import java.io.File

internal class BseCallbacks(
    private val owner: Any,
) : RetryPolicy, FileCallback {

    /**
     * The owner must be a PortfolioFragment here; true shows a progress dialog titled with the
     * statement name, and false hides it.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            val pf = owner as PortfolioFragment
            ProgressHelper.show(pf.requireActivity(), pf.getString(R.string.brokerage_statement_name))
        } else {
            ProgressHelper.hide()
        }
    }

    override fun onFileReady(file: File?, uri: Uri?) {
        val pf = owner as PortfolioFragment
        // Opens the file as a PDF through brokerActivity when it is set, and otherwise through
        // documentOpener.
        if(pf.brokerActivity != null){
            pf.brokerActivity!!.openDocument(pf.requireActivity(), pf.getString(R.string.bse_statement), pf.getString(2131954292), "pdf", file, uri)
        }else{
            pf.documentOpener.openDocument(pf.requireActivity(), pf.getString(R.string.bse_statement), pf.getString(2131954292), "pdf", file, uri)
        }
    }

    override fun getCurrentTimeout(): Int = 50000

    /**
     * Rethrowing tells Volley to stop, so no retry ever happens; a 401 first shows the
     * session-expired dialog, with the owner used as a BseProfileActivity.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            with(owner as BseProfileActivity) {
                (application as AppApplication).showSessionExpiredDialog(this, getString(R.string.session_expired_title), getString(R.string.session_expired_msg), "sessionExpired")
            }
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int = 50000
}
