/*
 * Error listener for SwitchFundFragment requests. It closes the given progress dialog and, only
 * while the fragment is attached, passes the Volley error to AppUtils.handleVolleyError with the
 * investor profile and host.
 */
package app.network3;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressDismissErrorListener implements Response.ErrorListener {
    public final SwitchFundFragment fragment;

    public ProgressDismissErrorListener(SwitchFundFragment swp, ProgressDialog progressDialog) {
        this.fragment = swp;
        this.progressDialog = progressDialog;
    }

    /**
     * Dialog supplied by the caller; this listener only dismisses it.
     */
    public final ProgressDialog progressDialog;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Dismissed before the isAdded() check, so the dialog closes even when the error is not
        // reported.
        this.progressDialog.dismiss();
        if (!this.fragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, this.fragment.investorProfile, this.fragment.host, "");
    }
}
