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
}
