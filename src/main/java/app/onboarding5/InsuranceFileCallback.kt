package app.onboarding5

import android.net.Uri
import androidx.fragment.app.Fragment
import app.progress.ProgressHelper
import app.util2.FileCallback
import lorvabex.client.activity.ClientActivity
import java.io.File

/**
 * The insurance report download of the date-range screen: a progress dialog while it loads, then
 * the offer to open the file, through the client home that hosts the screen.
 */
class InsuranceFileCallback(private val fragment: Fragment) : FileCallback {
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            ProgressHelper.show(fragment.requireActivity(), fragment.getString(R.string.downloading_file))
        } else {
            ProgressHelper.hide()
        }
    }

    override fun onFileReady(tempFile: File?, fileUri: Uri?) {
        val activity = fragment.requireActivity() as ClientActivity
        activity.showDownloadedFileDialog(
            activity, fragment.getString(R.string.download_complete), fragment.getString(R.string.open), "pdf", tempFile, fileUri
        )
    }
}
