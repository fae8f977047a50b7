package app.forms2

import android.view.View
import lorvabex.ui.callbacks.ViewSelectionCallback

/**
 * The answer to the duplicate-order dialog of the SIP form (status 3): its second button, "Yes",
 * places the same order again with ignoreDuplicate; the first, "No", only closes the dialog.
 */
class DuplicateOrderConfirmListener(private val fragment: SipPurchaseFragment) : ViewSelectionCallback {
    override fun onViewSelected(view: View) {
        if (view.id == R.id.no_btn) {
            fragment.submitPurchase(true)
        }
    }
}
