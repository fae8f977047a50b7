package app.listeners;

import android.widget.EditText;

/**
 * Text comparisons the calculator forms run on their inputs before parsing them.
 */
public final class InputChecks {
    private InputChecks() {
    }

    /**
     * True when the field's current text equals value exactly, e.g. "" for an empty field or "."
     * for a lone decimal point.
     */
    public static boolean textEquals(EditText field, String value) {
        return field.getText().toString().equals(value);
    }

    public static boolean isTextEqual(EditText field, String value) {
        return textEquals(field, value);
    }
}
