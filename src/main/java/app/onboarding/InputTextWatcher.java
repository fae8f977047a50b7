/*
 * A single TextWatcher class that serves two targets, chosen by mode. Mode 0 watches the first
 * joint-holder field of an AccountOpeningFragment: each change runs clearJh1Fields. Once the field
 * exceeds 9 characters it verifies with tag "jh1", except that the first such change in edit mode
 * only sets hasPendingRequest. Any other mode trims and formats the typed text with TextFormatter
 * and writes it into an MfuTransactionActivity's inputLayout14.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import formatting.TextFormatter;

import app.databinding.AbstractPairBinding;
import app.databinding.BasePaymentBinding;
import app.util2.AppUtils;

import lorvabex.common.alltransactions.MfuTransactionActivity;

public final class InputTextWatcher implements TextWatcher {
    public final Object target;
    // 0: target is an AccountOpeningFragment, otherwise an MfuTransactionActivity
    public final int mode;

    /**
     * mode must match target: 0 with an AccountOpeningFragment, any other value with an
     * MfuTransactionActivity. Otherwise the casts throw ClassCastException.
     */
    public InputTextWatcher(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "editable");
                AccountOpeningFragment accountOpeningFragment = (AccountOpeningFragment) this.target;
                BasePaymentBinding basePaymentBinding = accountOpeningFragment.binding;
                if (basePaymentBinding != null) {
                    // Length 10 is the first that qualifies. The length comes from jh1Field, while
                    // the verified text comes from editable.
                    if (String.valueOf(basePaymentBinding.jh1Field.getText()).length() > 9) {
                        // Trace in edit mode with hasPendingRequest false: the first qualifying
                        // change sets it to true and returns, and every later one verifies.
                        // Outside edit mode every qualifying change verifies.
                        if (!accountOpeningFragment.isEditMode || accountOpeningFragment.hasPendingRequest) {
                            AccountOpeningFragment.verifyJointHolder(accountOpeningFragment, editable.toString(), "jh1");
                            return;
                        } else {
                            accountOpeningFragment.hasPendingRequest = true;
                            return;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                return;
        }
    }

    private final void handleEditable(Editable editable) {
    }

    private final void handleChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String format;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                AccountOpeningFragment.clearJh1Fields((AccountOpeningFragment) this.target);
                return;
            default:
                // Null or empty input skips formatting and writes AppUtils.capitalize("").
                if (TextUtils.isEmpty(charSequence)) {
                    format = AppUtils.capitalize("");
                } else {
                    try {
                        Intrinsics.checkNotNull(charSequence);
                        // Surrounding whitespace is trimmed before formatting. For example, "  ab
                        // " is passed to TextFormatter.format as "ab".
                        format = charSequence.length() != 0 ? TextFormatter.format(StringsKt.trim(charSequence.toString()).toString()) : AppUtils.capitalize("");
                    } catch (Exception unused) {
                        // Any exception from formatting writes "" to the target field.
                        format = "";
                    }
                }
                AbstractPairBinding abstractPairBinding = ((MfuTransactionActivity) this.target).binding;
                if (abstractPairBinding != null) {
                    // The result is written to the binding's primaryAction.inputLayout14. If the
                    // binding is unset, this throws.
                    abstractPairBinding.primaryAction.inputLayout14.setText(format);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
