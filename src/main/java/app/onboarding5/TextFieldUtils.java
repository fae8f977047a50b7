package app.onboarding5;

import M8.s_2;
import lorvabex.utils.customView.CustomEditText;

public abstract class TextFieldUtils {
    /**
     * Reads a field's text as a String; callers get the s_2.l0 result, never the field's own text
     * object.
     */
    public static String readTrimmedText(CustomEditText field) {
        return s_2.l0(String.valueOf(field.getText())).toString();
    }
}
