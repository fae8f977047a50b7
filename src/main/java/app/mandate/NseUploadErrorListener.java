/*
 * Volley error handler for the NSE mandate upload. It dismisses the activity's loader dialog, then
 * passes the error text to showRetrySnackbar, anchored on the preview image.
 */
package app.mandate;

import app.databinding.SignatureFormBinding;
import app.util2.AppUtils;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class NseUploadErrorListener implements Response.ErrorListener {
    public final NseUploadMandateActivity activity;

    public NseUploadErrorListener(NseUploadMandateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        NseUploadMandateActivity activity = this.activity;
        // The loader is dismissed before the binding check, so it closes even when binding is
        // unset and that check throws.
        activity.loader.getDialog().dismiss();

        SignatureFormBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A null message (a timeout, no connection) falls back to the app's own error text.
        String errorMessage = volleyError.getMessage() != null ? volleyError.getMessage() : activity.getString(R.string.something_wrong);
        AppUtils.showRetrySnackbar(binding.previewImage, errorMessage, activity);
    }
}
