/*
 * One TextWatcher serves two kinds of field, chosen by kind. Kind 0 validates the second joint
 * holder's PAN in a KycDetailsFragment. Any other kind reformats typed text and writes it into a
 * BankMandateFragment's textField. The fragment passed in must be the type its kind casts to, or
 * that handler throws ClassCastException. For kind 0 the work happens in afterTextChanged; for
 * other kinds it happens in onTextChanged, and the other two callbacks do nothing for them.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import app.R;
import app.databinding.FormBaseBinding;
import app.investment.BankMandateFragment;
import formatting.TextFormatter;
import app.util2.AppUtils;
import app.util2.AppUtils2;

import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiFieldTextWatcher implements TextWatcher {
    public final BaseFragment fragment;
    public final int kind; // 0 = PAN, any other = Title Case

    public MultiFieldTextWatcher(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /* ------------------ PAN input (kind 0) ------------------ */
    private void afterTextChangedPan(Editable editable) {
        // Runs after each PAN edit. Emptying the field resets the second joint holder's errors,
        // hides jh2DobError and re-enables jh2NameInput. Any other text is length-checked and, once valid,
        // sent as the jh2 PAN.
        Intrinsics.checkNotNullParameter(editable, "editable");
        // The cast runs only for kind 0; a fragment of any other type throws ClassCastException
        // here.
        KycDetailsFragment owner = (KycDetailsFragment) fragment;

        if (editable.length() == 0) {
            // Reset the second joint holder's fields if empty
            FormBaseBinding binding = owner.binding;
            // Only this first access is guarded: a null binding throws
            // UninitializedPropertyAccessException naming "binding". The later accesses read
            // owner.binding directly.
            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            TextInputLayout til10 = binding.tilPanJoint2;
            Intrinsics.checkNotNullExpressionValue(til10, "tilPanJoint2");
            AppUtils2.clearError(til10);

            TextInputLayout til8 = owner.binding.tilNameJoint2;
            Intrinsics.checkNotNullExpressionValue(til8, "tilNameJoint2");
            AppUtils2.clearError(til8);

            owner.binding.jh2DobError.setVisibility(View.GONE);

            TextInputLayout til6 = owner.binding.tilMobileJoint2;
            Intrinsics.checkNotNullExpressionValue(til6, "tilMobileJoint2");
            AppUtils2.clearError(til6);

            TextInputLayout til4 = owner.binding.tilEmailJoint2;
            Intrinsics.checkNotNullExpressionValue(til4, "tilEmailJoint2");
            AppUtils2.clearError(til4);

            owner.binding.jh2NameInput.setEnabled(true);
        } else {
            // Validate PAN
            String value = editable.toString();
            // Lengths 0–4 and 9 or more get capital letters and lengths 5–8 get a number pad. So
            // typing the fifth letter switches jh2PanInput to digits, and the fourth digit switches it
            // back to letters.
            int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;

            // Characters 6 to 9 of a PAN are digits
            if (value.length() >= 5 && value.length() < 9) {
                inputType = InputType.TYPE_CLASS_NUMBER;
            }

            owner.binding.jh2PanInput.setInputType(inputType);

            String errorMessage;
            boolean valid;

            // Worked lengths: "ABCD" (4) gets panError, 7 characters get panErrorLength, and
            // exactly 9 get panErrorLength2. From 10 characters on, the text is matched against
            // getPanPattern: a match clears the message, a mismatch gets panError2. Only the match
            // sets valid to true.
            if (value.length() < 5) {
                errorMessage = fragment.getString(R.string.panError);
                valid = false;
            } else if (value.length() < 9) {
                errorMessage = fragment.getString(R.string.panErrorLength);
                valid = false;
            } else if (value.length() == 9) {
                errorMessage = fragment.getString(R.string.panErrorLength2);
                valid = false;
            } else if (AppUtils2.getPanPattern().matcher(value).matches()) {
                errorMessage = "";
                valid = true;
            } else {
                errorMessage = fragment.getString(R.string.panError2);
                valid = false;
            }

            // Every branch above assigns errorMessage, so this check passes; for a valid PAN the
            // message is the empty string.
            Intrinsics.checkNotNull(errorMessage);

            // In the Material TextInputLayout, setError with non-empty text re-enables the error
            // display that was just turned off, while the empty string from a valid PAN leaves it
            // off.
            owner.binding.tilPanJoint2.setErrorEnabled(false);
            owner.binding.tilPanJoint2.setError(errorMessage);

            // The stroke and the error text get the rejected-status colour on every non-empty
            // edit, including one that produces a valid PAN.
            ColorStateList color = ColorStateList.valueOf(
                    ContextCompat.getColor(fragment.requireContext(),
                            R.color.KYC_rejected_status_color));
            owner.binding.tilPanJoint2.setBoxStrokeColorStateList(color);
            owner.binding.tilPanJoint2.setErrorTextColor(color);

            // Sending needs both a pattern match and jh2PanInput's text, after l0, to be longer than 9
            // characters. The value sent is the editable's text as typed.
            if (valid) {
                String panValue = StringsKt.trim(String.valueOf(owner.binding.jh2PanInput.getText())).toString();
                if (panValue.length() > 9) {
                    // Sends the untrimmed editable text tagged "jh2". Every later edit that still
                    // passes both checks sends again.
                    KycDetailsFragment.sendPanDetails(owner, editable.toString(), "jh2");
                }
            }
        }
    }

    /* ------------------ Title case input (other kinds) ------------------ */
    private void afterTextChangedTitleCase(Editable editable) { }

    private void beforeTextChangedTitleCase(CharSequence charSequence, int start, int count, int after) { }

    /**
     * For every kind except 0, runs on each change. Non-empty text is trimmed and passed to
     * TextFormatter.format, and empty text gives AppUtils.capitalize(""). Either result replaces
     * the BankMandateFragment's textField content.
     */
    private void onTextChangedTitleCase(CharSequence charSequence, int start, int before, int count) {
        String resultText;
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                resultText = charSequence.length() != 0
                        ? TextFormatter.format(charSequence.toString().trim())
                        : AppUtils.capitalize("");
            } catch (Exception e) {
                // An exception from formatting yields empty text instead of propagating out of the
                // watcher.
                resultText = "";
            }
        } else {
            // Empty or null input still produces a write to textField, with
            // AppUtils.capitalize("") as the text.
            resultText = AppUtils.capitalize("");
        }

        ((BankMandateFragment) fragment).textField.setText(resultText);
    }

    /* ------------------ Dispatcher ------------------ */
    @Override
    public void afterTextChanged(Editable editable) {
        // Only kind 0 acts after a change; every other kind falls through with no action.
        switch (kind) {
            case 0:
                afterTextChangedPan(editable);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Kind 0 only checks that the argument is non-null here; other kinds do nothing.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
            // Any non-zero kind, such as 1 or 5, reformats the text at this point.
            default:
                onTextChangedTitleCase(charSequence, start, before, count);
                break;
        }
    }
}
