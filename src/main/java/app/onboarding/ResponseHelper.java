/*
 * Closes the progress dialog after a failed request, then requires the error to be non-null, so a
 * null error throws NullPointerException only after the dialog is gone.
 */
package app.onboarding;

import java.util.Objects;

import lorvabex.ui.callbacks.ProgressDialogHolder;
import com.android.volley.VolleyError;

public abstract class ResponseHelper {
    public static void dismissLoading(ProgressDialogHolder progressDialogHolder, VolleyError volleyError) {
        progressDialogHolder.getDialog().dismiss();
        Objects.requireNonNull(volleyError);
    }
}
