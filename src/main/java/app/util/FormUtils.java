package app.util;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import app.util2.AppUtils2;

/** Small helpers of the profile forms: field errors, the PAN format, dates for the backend. */
public final class FormUtils {

    /** Five letters, four digits, one letter: ABCDE1234F. */
    private static final Pattern PAN_PATTERN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");

    private FormUtils() {
    }

    /** Shows message as the field's error. */
    public static void showError(TextInputLayout layout, String message) {
        AppUtils2.showError(layout, message);
    }

    /** Removes the field's error. */
    public static void clearError(TextInputLayout layout) {
        AppUtils2.clearError(layout);
    }

    public static Pattern getPanPattern() {
        return PAN_PATTERN;
    }

    /** dd-MM-yyyy as typed in the form -> yyyy-MM-dd for the backend; the text as it is when it does not parse. */
    public static String toApiDate(String date) {
        return AppUtils2.formatDateForServer(date);
    }
}
