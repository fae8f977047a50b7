/*
 * Reacts to edits of the PAN field on KycDetailsFragment in mode 0, or calls refreshState on
 * BankMandateFragment in any other mode. In mode 0 each edit sets the field's input type and picks
 * an error message by length. It then sets that message and applies one colour resource to the box
 * stroke and the error text. Text that matches FormUtils.getPanPattern is also passed to
 * KycDetailsFragment.sendPanDetails.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import app.databinding.FormBaseBinding;
import app.investment.BankMandateFragment;
import app.util.FormUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

import lorvabex.utils.BaseFragment;

public final class PanTextWatcher implements TextWatcher {
    public final int mode;
    public final BaseFragment fragment;

    /**
     * The fragment is cast according to the mode at each edit, so a mismatched pair throws
     * ClassCastException then, not here.
     */
    public PanTextWatcher(BaseFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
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
                Intrinsics.checkNotNullParameter(editable, "editable");
                // Length is taken on the untrimmed text, so spaces count toward the thresholds
                // below.
                int length = editable.length();
                KycDetailsFragment kycDetailsFragment = (KycDetailsFragment) this.fragment;
                // An empty field only turns the error off and leaves the input type as last set,
                // so a field cleared in one step from seven characters stays numeric.
                if (length == 0) {
                    FormBaseBinding binding = kycDetailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.panLayout.setErrorEnabled(false);
                } else {
                    String text = editable.toString();
                    int textLength = text.length();
                    // Capital letters are the default. Lengths 5 to 8 switch the keyboard to
                    // numbers, and length 9 and above go back to capitals, so typing the fifth
                    // character flips the keyboard for the sixth.
                    int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                    // The digits of a PAN sit at positions 6 to 9
                    if (textLength >= 5 && text.length() < 9) {
                        inputType = InputType.TYPE_CLASS_NUMBER;
                    }
                    FormBaseBinding binding = kycDetailsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.panInput.setInputType(inputType);
                    String str;
                    int valid;
                    // Under 5, 5 to 8 and exactly 9 characters each get their own string resource.
                    // At 10 or more the message is empty if the pattern matches and another
                    // resource otherwise. Only the match sets valid.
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
                    Intrinsics.checkNotNull(str);
                    FormBaseBinding errorEnabledBinding = kycDetailsFragment.binding;
                    if (errorEnabledBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When the message is non-empty, setError on a TextInputLayout turns error
                    // display back on; when it is empty, display stays off. Turning it off first
                    // is what lets the empty message of a match hide the error.
                    errorEnabledBinding.panLayout.setErrorEnabled(false);
                    FormBaseBinding errorBinding = kycDetailsFragment.binding;
                    if (errorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    errorBinding.panLayout.setError(str);
                    FormBaseBinding strokeBinding = kycDetailsFragment.binding;
                    if (strokeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The stroke and the error text both use the same colour resource, applied on
                    // every non-empty edit whatever the message.
                    ColorStateList strokeColors = ColorStateList.valueOf(ContextCompat.getColor(kycDetailsFragment.requireActivity(), 2131100567));
                    strokeBinding.panLayout.setBoxStrokeColorStateList(strokeColors);
                    FormBaseBinding errorColorBinding = kycDetailsFragment.binding;
                    if (errorColorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ColorStateList errorColors = ColorStateList.valueOf(ContextCompat.getColor(kycDetailsFragment.requireActivity(), 2131100567));
                    errorColorBinding.panLayout.setErrorTextColor(errorColors);
                    if (valid != 0) {
                        FormBaseBinding panBinding = kycDetailsFragment.binding;
                        if (panBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // sendPanDetails runs only after a pattern match and when the field holds
                        // more than 9 characters after StringsKt.l0. It runs on every such edit,
                        // including edits that leave the value unchanged.
                        if (StringsKt.trim(String.valueOf(panBinding.panInput.getText())).toString().length() > 9) {
                            // The full untrimmed text is passed on, not the trimmed value checked
                            // just above.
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
