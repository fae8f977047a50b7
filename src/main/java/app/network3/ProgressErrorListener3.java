/*
 * Error callback for the switch fragment's ARN list request. It always dismisses the progress
 * dialog, then passes the error with the investor profile and client activity to
 * AppUtils.handleVolleyError.
 */
package app.network3;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressErrorListener3 implements Response.ErrorListener {
    public final SwitchFundFragment host;
    public final ProgressDialog dialog;

    public ProgressErrorListener3(SwitchFundFragment redeemFragment, ProgressDialog progressDialog) {
        this.host = redeemFragment;
        this.dialog = progressDialog;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        this.dialog.dismiss();
        SwitchFundFragment redeemFragment = this.host;
        // Error handling is skipped when the fragment is no longer attached, but the dialog has
        // already been dismissed by then.
        if (redeemFragment.isAdded()) {
            AppUtils.handleVolleyError(volleyError, redeemFragment.investorProfile, redeemFragment.clientActivity, "");
        }
    }
}
