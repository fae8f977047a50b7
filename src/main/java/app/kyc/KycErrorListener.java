package app.kyc;

import android.app.Dialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import lorvabex.common.checkkyc.DoKycForm;

/**
 * Error side of the video KYC request of a DoKycForm: closes the "Proceeding to Video KYC"
 * dialog and shows the error through the shared Volley error handling.
 */
public final class KycErrorListener implements Response.ErrorListener {
    public final int kind;
    public final DoKycForm form;

    public KycErrorListener(int kind, DoKycForm form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Dialog dialog = form.toaster.getDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (!form.isFinishing()) {
            AppUtils.handleVolleyError(error, form.userData, form, "");
        }
    }
}
