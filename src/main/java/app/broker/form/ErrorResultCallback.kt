package app.broker.form

import app.progress.ProgressHelper
import timber.log.Timber

/**
 * Error callback of the transaction-type mapping save: closes the progress dialog and logs the
 * failure; the screen keeps its rows so the user can save again.
 */
class ErrorResultCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        ProgressHelper.dismiss()
        Timber.e(error as? Throwable, "mapping save failed")
    }
}
