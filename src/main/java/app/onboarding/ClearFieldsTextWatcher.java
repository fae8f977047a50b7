/*
 * Watches the second joint-holder field of an AccountOpeningFragment. Each text change blanks and
 * hides the three joint-holder error labels. Once the jh2 field holds more than 9 characters,
 * afterTextChanged either runs verifyJointHolder with tag "jh2" or, in edit mode before
 * verification, only sets isVerified. Both callbacks require the fragment's binding to be set and
 * throw UninitializedPropertyAccessException otherwise.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BasePaymentBinding;

public final class ClearFieldsTextWatcher implements TextWatcher {
    public final AccountOpeningFragment owner;

    public ClearFieldsTextWatcher(AccountOpeningFragment accountOpeningFragment) {
        this.owner = accountOpeningFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        AccountOpeningFragment accountOpeningFragment = this.owner;
        BasePaymentBinding basePaymentBinding = accountOpeningFragment.binding;
        if (basePaymentBinding != null) {
            // Length 10 is the first that qualifies: a 9-character value does nothing, a
            // 10-character one goes on. The length is read from the bound jh2Field, while the text
            // sent to verification comes from editable.
            if (String.valueOf(basePaymentBinding.jh2Field.getText()).length() > 9) {
                // Trace in edit mode with isVerified false: the first qualifying change only sets
                // isVerified to true, and every later one verifies. Outside edit mode every
                // qualifying change verifies.
                if (!accountOpeningFragment.isEditMode || accountOpeningFragment.isVerified) {
                    AccountOpeningFragment.verifyJointHolder(accountOpeningFragment, editable.toString(), "jh2");
                } else {
                    accountOpeningFragment.isVerified = true;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        AccountOpeningFragment accountOpeningFragment = this.owner;
        BasePaymentBinding basePaymentBinding = accountOpeningFragment.binding;
        if (basePaymentBinding != null) {
            // TextWatcher calls onTextChanged before afterTextChanged, so the labels are already
            // blank when verification starts.
            basePaymentBinding.jh1ErrorText.setText("");
            BasePaymentBinding basePaymentBinding2 = accountOpeningFragment.binding;
            if (basePaymentBinding2 != null) {
                // Visibility 4 is View.INVISIBLE, so each label keeps its layout space while
                // hidden.
                basePaymentBinding2.jh1ErrorText.setVisibility(4);
                BasePaymentBinding basePaymentBinding3 = accountOpeningFragment.binding;
                if (basePaymentBinding3 != null) {
                    basePaymentBinding3.jh2ErrorText.setText("");
                    BasePaymentBinding basePaymentBinding4 = accountOpeningFragment.binding;
                    if (basePaymentBinding4 != null) {
                        basePaymentBinding4.jh2ErrorText.setVisibility(4);
                        BasePaymentBinding basePaymentBinding5 = accountOpeningFragment.binding;
                        if (basePaymentBinding5 != null) {
                            // jointErrorText is cleared too, so an edit here also wipes the shared
                            // joint error.
                            basePaymentBinding5.jointErrorText.setText("");
                            BasePaymentBinding basePaymentBinding6 = accountOpeningFragment.binding;
                            if (basePaymentBinding6 != null) {
                                basePaymentBinding6.jointErrorText.setVisibility(4);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
