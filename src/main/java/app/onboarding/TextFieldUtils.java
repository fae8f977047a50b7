/*
 * Compares a field's current text with a string. String.valueOf turns null text into "null", and
 * Intrinsics.areEqual compares with equals, so null text only matches "null".
 */
package app.onboarding;

import lorvabex.utils.customView.CustomEditText;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextFieldUtils {

    public static boolean textEquals(CustomEditText e, String text) {
        return Intrinsics.areEqual(String.valueOf(e.getText()), text);
    }

    /** The same check for any text field. */
    public static boolean textEquals(android.widget.TextView e, String text) {
        return Intrinsics.areEqual(String.valueOf(e.getText()), text);
    }
}
