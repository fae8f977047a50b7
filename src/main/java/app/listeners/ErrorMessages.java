package app.listeners;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error texts of the nominee dialog's checks.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * Returns the fragment's string for resId, the message shown on layout. layoutName and
     * textName name the two values in the null-check messages.
     */
    public static String getErrorMessage(TextInputLayout layout, String layoutName, NomineeFragment fragment,
                                         int resId, String textName) {
        Intrinsics.checkNotNullExpressionValue(layout, layoutName);
        String message = fragment.getString(resId);
        Intrinsics.checkNotNullExpressionValue(message, textName);
        return message;
    }
}
