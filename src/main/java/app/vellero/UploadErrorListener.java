/*
 * Handles a failed image upload. It closes the loading dialog opened by the upload click, then
 * shows Volley's error message in a retry snackbar on the back-image view.
 */
package app.vellero;

import android.widget.ImageView;

import app.databinding.ActionPanelBinding2;
import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.onboarding.cheque.VelleRoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UploadErrorListener implements Response.ErrorListener {

    public final VelleRoActivity activity;

    public UploadErrorListener(VelleRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        VelleRoActivity activity = this.activity;
        activity.helper.getDialog().dismiss();
        ActionPanelBinding2 actionPanelBinding2 = activity.binding;
        if (actionPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView ivChequeBack = actionPanelBinding2.ivChequeBack;
        Intrinsics.checkNotNullExpressionValue(ivChequeBack, "ivChequeBack");
        // String.valueOf turns a null error message into the text "null" instead of throwing.
        AppUtils.showRetrySnackbar(ivChequeBack, String.valueOf(volleyError.getMessage()), activity);
    }
}
