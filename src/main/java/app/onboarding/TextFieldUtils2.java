package app.onboarding;

import android.widget.AutoCompleteTextView;

public abstract class TextFieldUtils2 {
    /**
     * Returns the character count of the current text. A null view throws NullPointerException.
     */
    public static int getTextLength(AutoCompleteTextView autoCompleteTextView) {
        return autoCompleteTextView.getText().toString().length();
    }
}
