/*
 * After each edit it refreshes a FuturesOrderForm if amountEdit, quantityEdit, priceEdit or
 * ratioEdit holds focus, reading focus from brokerActivity when set and from fallbackActivity
 * otherwise. It then rebuilds summaryView from two string resources around the current amountEdit
 * text, whatever the focus.
 */
package app.broker.amount;

import android.text.Editable;
import android.text.TextWatcher;

public final class SummaryWatcher implements TextWatcher {

    public final FuturesOrderForm form;

    public SummaryWatcher(FuturesOrderForm form) {
        this.form = form;
    }

    /**
     * Only afterTextChanged acts.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // All four matches make the same refreshOnFocus call; no focus, or focus on another view,
        // skips it.
        if (this.form.brokerActivity != null) {
            if (this.form.brokerActivity.getCurrentFocus() == this.form.amountEdit) {
                FuturesOrderForm.refreshOnFocus(this.form);
            } else if (this.form.brokerActivity.getCurrentFocus() == this.form.quantityEdit) {
                FuturesOrderForm.refreshOnFocus(this.form);
            } else if (this.form.brokerActivity.getCurrentFocus() == this.form.priceEdit) {
                FuturesOrderForm.refreshOnFocus(this.form);
            } else if (this.form.brokerActivity.getCurrentFocus() == this.form.ratioEdit) {
                FuturesOrderForm.refreshOnFocus(this.form);
            }
        } else {
            if (this.form.fallbackActivity.getCurrentFocus() == this.form.amountEdit) {
                FuturesOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.quantityEdit) {
                FuturesOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.priceEdit) {
                FuturesOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.ratioEdit) {
                FuturesOrderForm.refreshOnFocus(this.form);
            }
        }

        // Outside the focus checks, so it runs on every edit this watcher sees, and the amount is
        // read as raw text without parsing.
        this.form.summaryView.setText(form.getString(R.string.calc_step_up_summary_start) + this.form.amountEdit.getText().toString() + form.getString(R.string.calc_step_up_summary_end));
    }
}
