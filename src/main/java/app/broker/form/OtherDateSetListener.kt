package app.broker.form

import android.content.DialogInterface
import app.progress.ProgressHelper
import timber.log.Timber

/**
 * A listener that only closes what is open: as the error callback of the scheme-mapping save it
 * closes the progress dialog and logs the failure; as a dialog button it dismisses the dialog.
 */
class OtherDateSetListener : (Any?) -> Unit, DialogInterface.OnClickListener {
    override fun invoke(error: Any?) {
        ProgressHelper.dismiss()
        Timber.e(error as? Throwable, "mapping save failed")
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
