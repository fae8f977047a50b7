package app.onboarding;

import android.widget.EditText;

/**
 * Compares a field's current text with str, passing ignoreCase through unchanged.
 */
public abstract class TextMatcher {
    public static boolean matchesText(EditText editText, String str, boolean ignoreCase) {
        return M8.B_2.x(editText.getText().toString(), str, ignoreCase);
    }
}
