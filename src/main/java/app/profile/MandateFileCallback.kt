/*
 * Serves a mandate PDF download as both its file callback and its Volley retry policy. On the
 * FileCallback side, a loading dialog shows while the file loads and hides when loading stops. The
 * saved file and its Uri then go to the mandate form's PDF options dialog. On the retry side,
 * every error is rethrown so no retry happens, with the session-expired alert shown first on a
 * 401.
 */
package app.profile

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.progress.ProgressHelper
import app.util2.FileCallback
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.common.allprofiles.NseProfileActivity
import java.io.File

class MandateFileCallback (val activity: AppCompatActivity) : RetryPolicy, FileCallback {
    override fun getCurrentTimeout(): Int = 50000

            /**
             * Showing progress needs activity to be a BseMandateFormActivity; any other type
             * throws ClassCastException as soon as loading starts. Hiding needs no cast.
             */
            override fun onLoadingChanged(isLoading: Boolean) {
                if (isLoading) ProgressHelper.show(
                    activity as BseMandateFormActivity,
                    activity.getString(R.string.loading)
                )
                else ProgressHelper.hide()
            }

        override fun onFileReady(mFileSave: File, uri: Uri) {
            val mandateActivity = activity as BseMandateFormActivity
            // The activity is passed twice: once as the receiver and once as the argument the
            // dialog uses.
            mandateActivity.showPdfOptionsDialog(mFileSave, uri, mandateActivity)


        }

    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val nseProfileActivity = activity as NseProfileActivity
            val application = nseProfileActivity.application as AppApplication
            application.showAlert(
                nseProfileActivity,
                nseProfileActivity.getString(R.string.session_expired),
                nseProfileActivity.getString(R.string.session_logout),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int = 50000

}
