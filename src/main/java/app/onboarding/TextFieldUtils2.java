/*
 * Return a text view's character count. textLength counts null text as "null" (4), while
 * getTextLength calls toString on it directly.
 */
package app.onboarding;

import android.widget.AutoCompleteTextView;

public abstract class TextFieldUtils2 {
    public static int getTextLength(android.widget.TextView autoCompleteTextView) {
        return autoCompleteTextView.getText().toString().length();
    }

    public static int textLength(android.widget.TextView field) {
        return String.valueOf(field.getText()).length();
    }
}
