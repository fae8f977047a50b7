/*
 * Validates a PAN typed into an EditText on every change, showing an error on the TextInputLayout
 * and telling two callbacks whether the field is empty and whether the value is valid. Each change
 * also resets a 10-character limit and picks a letter or digit keyboard for the next position;
 * touches and clicks on the field reapply that setup.
 */
package app.util2;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.forms.ActionClickListener2;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class PanInputWatcher implements TextWatcher {
    public final Context context;
    public final EditText editText;
    public final TextInputLayout textInputLayout;
    public final Function1 onValid;
    public final Function1 isPanEmpty;
    public final Regex panPattern;

    public PanInputWatcher(
            Context context,
            EditText editText,
            TextInputLayout textInputLayout,
            Function1 onValid,
            Function1 isPanEmpty
    ) {
        this.context = context;
        this.editText = editText;
        this.textInputLayout = textInputLayout;
        this.onValid = onValid;
        this.isPanEmpty = isPanEmpty;
        // Ten characters: three letters, P, a letter, four digits, a letter; matches needs the
        // whole text to fit.
        this.panPattern = new Regex("[A-Z]{3}P[A-Z][0-9]{4}[A-Z]");
        editText.setOnTouchListener(new TouchClickListener(this));
        editText.setOnClickListener(new ActionClickListener2(2, this));
    }

    public void beforeTextChanged(CharSequence cs, int i, int j, int k) {
        // No-op
    }

    public void onTextChanged(CharSequence cs, int i, int j, int k) {
        // No-op
    }

    public void afterTextChanged(Editable editable) {
        String message = "";
        // Empty input clears the error and returns early, so onValid is not called.
        if (editable == null || editable.length() == 0) {
            this.textInputLayout.setErrorEnabled(false);
            this.isPanEmpty.invoke(true);
            return;
        }

        this.isPanEmpty.invoke(false);
        // Only a 10-character match leaves message empty: ABCD gets the invalid-PAN text, ABCP the
        // incomplete text, ABCPE the personal text and a 9-character entry pan_correct, each
        // reporting false.
        String enteredPAN = editable.toString();
        configureInput(); // Perform Input Configuration with 10, 4096, 2

        // Validation Logic
        if (enteredPAN.length() == 4 && enteredPAN.charAt(3) != 'P') {
            message = context.getString(R.string.please_valide_pan);
        } else if (enteredPAN.length() < 5) {
            message = context.getString(R.string.incomplete_pan);
        } else if (enteredPAN.length() < 9) {
            message = context.getString(R.string.your_personal);
        } else if (enteredPAN.length() == 9) {
            message = context.getString(R.string.pan_correct);
        } else if (!this.panPattern.matches(enteredPAN)) {
            // A 10-character mismatch is blamed on the fourth character when it is not P.
            if (enteredPAN.charAt(3) != 'P') {
                message = context.getString(R.string.please_valide_pan);
            } else {
                message = context.getString(R.string.your_pan_not_pro);
            }
        }

        if (message.length() > 0) {
            AppUtils2.showError(this.textInputLayout, message);
            this.onValid.invoke(false);
        } else {
            AppUtils2.clearError(this.textInputLayout);
            this.onValid.invoke(true);
        }
    }

    // Limits the PAN to 10 characters and picks the keyboard for the current position
    public void configureInput() {
        String input = this.editText.getText().toString();
        this.editText.setFilters(new InputFilter.LengthFilter[] { new InputFilter.LengthFilter(10) });

        int inputType;
        // With 5 to 8 characters typed, the next one falls on indexes 5 to 8, the digit run; at 9
        // the final letter follows, so text returns.
        if (input.length() >= 5 && input.length() < 9) {
            inputType = 2; // Numeric
        } else {
            inputType = 1 | 4096; // Text, capital letters
        }
        this.editText.setInputType(inputType);
    }
}
