package app.onboarding5;

import kotlin.text.StringsKt;
import lorvabex.utils.customView.CustomEditText;

public abstract class TextFieldUtils {
    /**
     * Reads a field's text as a String; callers get the StringsKt.l0 result, never the field's own text
     * object.
     */
    public static String readTrimmedText(CustomEditText field) {
        return StringsKt.trim(String.valueOf(field.getText())).toString();
    }
}
