/*
 * Refreshes an EquityOrderForm after any edit made while one of seven fields has focus: the four
 * numbered edit fields plus amountEdit, priceEdit and triggerEdit. Focus comes from brokerActivity
 * when set, otherwise from fallbackActivity, and every match calls EquityOrderForm.refreshOnFocus
 * the same way. A change made with focus on another view, or with nothing focused, leaves the form
 * as it is.
 */
package app.broker.amount;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputWatcher implements TextWatcher {

    public final EquityOrderForm form;

    public InputWatcher(EquityOrderForm form) {
        this.form = form;
    }

    /**
     * Only afterTextChanged does any work.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reference comparison against the form's fields; the first match ends the chain, though
        // all matches act alike.
        if (this.form.brokerActivity != null) {
            if (this.form.brokerActivity.getCurrentFocus() == this.form.editFieldOne) {
                EquityOrderForm.refreshOnFocus(this.form);
            } else if (this.form.brokerActivity.getCurrentFocus() == this.form.editFieldTwo) {
                EquityOrderForm.refreshOnFocus(this.form);
            } else if (this.form.brokerActivity.getCurrentFocus() == this.form.editFieldThree) {
                EquityOrderForm.refreshOnFocus(this.form);
            } else if (this.form.brokerActivity.getCurrentFocus() == this.form.editFieldFour) {
                EquityOrderForm.refreshOnFocus(this.form);
            } else if (this.form.brokerActivity.getCurrentFocus() == this.form.amountEdit) {
                EquityOrderForm.refreshOnFocus(this.form);
            } else if (this.form.brokerActivity.getCurrentFocus() == this.form.priceEdit) {
                EquityOrderForm.refreshOnFocus(this.form);
            } else if (this.form.brokerActivity.getCurrentFocus() == this.form.triggerEdit) {
                EquityOrderForm.refreshOnFocus(this.form);
            }
        } else {
            // Mirrors the block above for fallbackActivity when brokerActivity is null.
            if (this.form.fallbackActivity.getCurrentFocus() == this.form.editFieldOne) {
                EquityOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.editFieldTwo) {
                EquityOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.editFieldThree) {
                EquityOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.editFieldFour) {
                EquityOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.amountEdit) {
                EquityOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.priceEdit) {
                EquityOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.triggerEdit) {
                EquityOrderForm.refreshOnFocus(this.form);
            }
        }
    }
}
