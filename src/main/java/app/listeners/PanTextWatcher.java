package app.listeners;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import app.databinding.FormBaseBinding;
import app.investment.BankMandateFragment;
import app.util.FormUtils;

import E8.n_2;
import J0.b_2;
import M8.s_2;

import lorvabex.utils.BaseFragment;

/**
 * In mode 0 it validates the PAN field on a KycDetailsFragment after each edit. Any other mode
 * refreshes a BankMandateFragment, and fragment must have the matching type.
 */
public final class PanTextWatcher implements TextWatcher {
    public final int mode;
    public final BaseFragment fragment;

    public PanTextWatcher(BaseFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                n_2.e(charSequence, "charSequence");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                n_2.e(charSequence, "charSequence");
                return;
            default:
                return;
        }
    }

    private final void onTextReplaced(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEdited(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0: {
                n_2.e(editable, "editable");
                int length = editable.length();
                KycDetailsFragment kycDetailsFragment = (KycDetailsFragment) this.fragment;
                // An empty field only turns the error off. The input type and colours are left
                // unchanged.
                if (length == 0) {
                    FormBaseBinding binding = kycDetailsFragment.binding;
                    if (binding == null) {
                        n_2.i("binding");
                        throw null;
                    }
                    binding.panLayout.setErrorEnabled(false);
                } else {
                    String text = editable.toString();
                    int textLength = text.length();
                    // The number keyboard shows while 5 to 8 characters are present, and capitals
                    // return from 9 on. For example, after "ABCDE12" (7 characters) numbers are
                    // offered.
                    int inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                    // The digits of a PAN sit at positions 6 to 9
                    if (textLength >= 5 && text.length() < 9) {
                        inputType = InputType.TYPE_CLASS_NUMBER;
                    }
                    FormBaseBinding binding = kycDetailsFragment.binding;
                    if (binding == null) {
                        n_2.i("binding");
                        throw null;
                    }
                    binding.panInput.setInputType(inputType);
                    String str;
                    int valid;
                    // Each length band picks its own message: under 5, 5 to 8, exactly 9, and 10
                    // or more checked against FormUtils.getPanPattern(). Only a match sets valid,
                    // and it does so with an empty message.
                    if (text.length() < 5) {
                        str = kycDetailsFragment.getString(2131952408);
                        valid = 0;
                    } else if (text.length() < 9) {
                        str = kycDetailsFragment.getString(2131952414);
                        valid = 0;
                    } else if (text.length() == 9) {
                        str = kycDetailsFragment.getString(2131952410);
                        valid = 0;
                    } else if (FormUtils.getPanPattern().matcher(text).matches()) {
                        valid = 1;
                        str = "";
                    } else {
                        str = kycDetailsFragment.getString(2131954643);
                        valid = 0;
                    }
                    n_2.b(str);
                    FormBaseBinding errorEnabledBinding = kycDetailsFragment.binding;
                    if (errorEnabledBinding == null) {
                        n_2.i("binding");
                        throw null;
                    }
                    // The error is switched off before setError receives the new text.
                    // TextInputLayout turns it back on only for non-empty text.
                    errorEnabledBinding.panLayout.setErrorEnabled(false);
                    FormBaseBinding errorBinding = kycDetailsFragment.binding;
                    if (errorBinding == null) {
                        n_2.i("binding");
                        throw null;
                    }
                    errorBinding.panLayout.setError(str);
                    FormBaseBinding strokeBinding = kycDetailsFragment.binding;
                    if (strokeBinding == null) {
                        n_2.i("binding");
                        throw null;
                    }
                    // Stroke and error text use the same colour resource whether or not the text
                    // is valid.
                    ColorStateList strokeColors = ColorStateList.valueOf(b_2.a(kycDetailsFragment.n0(), 2131100567));
                    strokeBinding.panLayout.setBoxStrokeColorStateList(strokeColors);
                    FormBaseBinding errorColorBinding = kycDetailsFragment.binding;
                    if (errorColorBinding == null) {
                        n_2.i("binding");
                        throw null;
                    }
                    ColorStateList errorColors = ColorStateList.valueOf(b_2.a(kycDetailsFragment.n0(), 2131100567));
                    errorColorBinding.panLayout.setErrorTextColor(errorColors);
                    if (valid != 0) {
                        FormBaseBinding panBinding = kycDetailsFragment.binding;
                        if (panBinding == null) {
                            n_2.i("binding");
                            throw null;
                        }
                        // sendPanDetails runs only after a pattern match and when the field holds
                        // more than 9 characters after s_2.l0. It runs on every such edit,
                        // including edits that leave the value unchanged.
                        if (s_2.l0(String.valueOf(panBinding.panInput.getText())).toString().length() > 9) {
                            KycDetailsFragment.sendPanDetails(kycDetailsFragment, editable.toString(), "jh1");
                        }
                    }
                }
                return;
            }
            default:
                ((BankMandateFragment) this.fragment).refreshState();
                return;
        }
    }
}
