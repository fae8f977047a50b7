package app.onboarding;

import lorvabex.utils.customView.CustomEditText;

/**
 * Compares the text of a field with the given string.
 */
public abstract class TextMatchUtil
{
    /**
     * Exact, case-sensitive match with no trimming. A null text compares as "null".
     */
    public static boolean textEquals(CustomEditText field, String value) {
        return String.valueOf(field.getText()).equals(value);
    }

    /** The same comparison for any text field (EditText, AutoCompleteTextView, ...). */
    public static boolean textEquals(android.widget.TextView field, String value) {
        return String.valueOf(field.getText()).equals(value);
    }

    public static boolean matches(android.widget.TextView field, String value) {
        return textEquals(field, value);
    }
}
