/*
 * Handles a failed Volley request of BseUploadMandateActivity's upload. It closes the activity's
 * progress dialog and shows the error as a retry snackbar anchored on the binding's ivSignBack
 * image.
 */
package app.mandate;

import android.widget.ImageView;

import app.databinding.PaymentOptionsBindingBase;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import app.util2.AppUtils;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BseUploadErrorCallback implements Response.ErrorListener {
    public final BseUploadMandateActivity activity;

    public BseUploadErrorCallback(BseUploadMandateActivity bseUploadMandateActivity) {
        this.activity = bseUploadMandateActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError requestError) {
        BseUploadMandateActivity bseUploadMandateActivity = this.activity;
        // The dialog is dismissed before the binding is read, so it closes even when the binding
        // check below throws.
        bseUploadMandateActivity.helper.getDialog().dismiss();
        PaymentOptionsBindingBase paymentOptionsBindingBase = bseUploadMandateActivity.binding;
        // The binding is set late by the activity; reading it before then throws
        // UninitializedPropertyAccessException, and no snackbar appears.
        if (paymentOptionsBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = paymentOptionsBindingBase.ivSignBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivSignBack");
        // A null message (a timeout, no connection) falls back to the app's own error text.
        String errorMessage = requestError.getMessage() != null ? requestError.getMessage() : bseUploadMandateActivity.getString(R.string.something_wrong);
        AppUtils.showRetrySnackbar(imageView, errorMessage, bseUploadMandateActivity);
    }
}
