/*
 * Error listener taken by UserStringRequest for SwitchFundFragment. It dismisses the supplied
 * progress dialog, then, only if the fragment is still added, reports the Volley error through
 * AppUtils with the investor profile and host.
 */
package app.network3;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressDismissListener implements Response.ErrorListener {
    public final SwitchFundFragment fragment;

    public ProgressDismissListener(SwitchFundFragment swp, ProgressDialog progressDialog) {
        this.fragment = swp;
        this.progressDialog = progressDialog;
    }

    /**
     * Supplied by the caller and dismissed on every error.
     */
    public final ProgressDialog progressDialog;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Runs before the isAdded() guard, so the dialog never stays open after a failure.
        this.progressDialog.dismiss();
        if (!this.fragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, this.fragment.investorProfile, this.fragment.host, "");
    }
}
