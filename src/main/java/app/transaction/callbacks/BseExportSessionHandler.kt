/*
 * Bridges one target object to several callback roles: a progress overlay and a downloaded-file
 * dialog on a DocumentsFragment, Volley retry handling that shows a session-expired dialog for an
 * HTTP 401 on a BseTransactionActivity, and step changes posted to an OptionOrderForm view. Each
 * method casts target to the type it needs, so an instance works only for the calls that match
 * target's real type, and a mismatch throws ClassCastException.
 */
package app.transaction.callbacks

import android.net.Uri
import app.documents.DocumentsFragment
import app.broker.amount.MaxMinStepTask
import app.broker.amount.OptionOrderForm
import app.sound.CalcListener
import app.progress.ProgressHelper
import app.util2.FileCallback
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.BseTransactionActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import java.io.File

class BseExportSessionHandler(@JvmField val target: Any) :
    RetryPolicy, CalcListener, FileCallback {
    override fun onLoadingChanged(z: Boolean) {
        // true shows the overlay on the fragment's activity with the generating-file text; false
        // calls ProgressHelper.hide() without touching target.
        if(z){
            val fragment = target as DocumentsFragment
           ProgressHelper.show(fragment.requireActivity(),fragment.getString(R.string.generating_your_file))
        }else{
            ProgressHelper.hide()
        }
    }
    override fun onFileReady(file: File, uri:Uri) {
        val fragment = target as DocumentsFragment
        // The type comes from the downloaded file's extension, e.g. "report.xls" gives "xls".
        val targetField = file.extension
        // Excel files are shared with the vnd.ms-excel type
        val type = if(targetField == "xls"){
            "vnd.ms-excel"
        }else{
            targetField
        }
        fragment.clientActivity.showDownloadedFileDialog(
            fragment.requireActivity(),
            fragment.getString(R.string.info),
            fragment.getString(R.string.open_file_success),
            type,
            file,
            uri
        )
    }
    /**
     * Errors with no networkResponse, as on a Volley timeout, skip the dialog; every path
     * rethrows, so Volley makes no further attempt.
     */
    override fun retry(error: VolleyError) {
        if(error.networkResponse != null && error.networkResponse.statusCode == 401){
            val activity = target as BseTransactionActivity
            (activity.application as AppApplication).showDialog(activity,activity.getString(R.string.session_expired),activity.getString(R.string.session_expiry_message),"sessionExpired")
        }
        throw error
    }
    override fun getCurrentTimeout(): Int {
        // Volley reads this as milliseconds, so each attempt gets 50 seconds.
        return 50000
    }
    override fun getCurrentRetryCount(): Int {
        return 50000
    }
    /**
     * The task runs later from secondStepView's UI-thread queue, not inside this callback.
     */
    override fun onStepChanged(i: Int) {
        (target as OptionOrderForm).secondStepView.post(MaxMinStepTask(this, i))
    }

}
