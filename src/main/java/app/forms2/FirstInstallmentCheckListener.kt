package app.forms2

import android.widget.CompoundButton

/**
 * The "pay first instalment" box of the purchase form: the submit reads the box itself, so a
 * change only re-checks the payment section and re-tints the submit button.
 */
class FirstInstallmentCheckListener(private val fragment: PurchaseFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.updatePaymentValidity()
    }
}
