/*
 * Reads a custom edit text's content as an int and adds an offset to it.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.utils.customView.CustomEditText;

public abstract class EditTextIntReader {
    public static int parseTextInt(CustomEditText customEditText, String expression, int offset) {
        // Non-numeric or empty text throws NumberFormatException. For example, text "12" with
        // offset -1 returns 11.
        Number number = Integer.valueOf(String.valueOf(customEditText.getText()));
        Intrinsics.checkNotNullExpressionValue(number, expression);
        return number.intValue() + offset;
    }
}
