/*
 * Refreshes a LotOrderForm after any edit, but only while one of its seven edit fields holds
 * focus. Focus is read from activity when that is set and from fallbackActivity otherwise, and
 * every matching branch makes the same LotOrderForm.refreshOnFocus call. Edits made while focus is
 * elsewhere, or while no view is focused so getCurrentFocus returns null, cause no refresh.
 */
package app.broker.amount;

import android.text.Editable;
import android.text.TextWatcher;

public final class FormFocusWatcher implements TextWatcher {

    public final LotOrderForm form;

    public FormFocusWatcher(LotOrderForm form) {
        this.form = form;
    }

    /**
     * Only afterTextChanged acts; the two earlier callbacks are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Focus is compared by reference, so the field must be the very EditText instance stored
        // on the form.
        if (this.form.activity != null) {
            // getCurrentFocus is called again for each comparison, up to seven times per edit.
            if (this.form.activity.getCurrentFocus() == this.form.editFieldOne) {
                LotOrderForm.refreshOnFocus(this.form);
            } else if (this.form.activity.getCurrentFocus() == this.form.editFieldTwo) {
                LotOrderForm.refreshOnFocus(this.form);
            } else if (this.form.activity.getCurrentFocus() == this.form.editFieldThree) {
                LotOrderForm.refreshOnFocus(this.form);
            } else if (this.form.activity.getCurrentFocus() == this.form.editFieldFour) {
                LotOrderForm.refreshOnFocus(this.form);
            } else if (this.form.activity.getCurrentFocus() == this.form.editFieldFive) {
                LotOrderForm.refreshOnFocus(this.form);
            } else if (this.form.activity.getCurrentFocus() == this.form.editFieldSix) {
                LotOrderForm.refreshOnFocus(this.form);
            } else if (this.form.activity.getCurrentFocus() == this.form.editFieldSeven) {
                LotOrderForm.refreshOnFocus(this.form);
            }
        } else {
            // Same seven checks as above, against fallbackActivity when activity is null.
            if (this.form.fallbackActivity.getCurrentFocus() == this.form.editFieldOne) {
                LotOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.editFieldTwo) {
                LotOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.editFieldThree) {
                LotOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.editFieldFour) {
                LotOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.editFieldFive) {
                LotOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.editFieldSix) {
                LotOrderForm.refreshOnFocus(this.form);
            } else if (this.form.fallbackActivity.getCurrentFocus() == this.form.editFieldSeven) {
                LotOrderForm.refreshOnFocus(this.form);
            }
        }
    }
}
