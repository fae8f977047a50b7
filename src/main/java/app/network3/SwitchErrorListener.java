/*
 * Volley error callback for a switch-fund request. It dismisses the progress dialog, then hands
 * the error to the app's shared Volley error handler with the fragment's investor profile and
 * context, but only while the fragment is attached.
 */
package app.network3;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SwitchErrorListener implements Response.ErrorListener {
    public final SwitchFundFragment host;
    public final ProgressDialog progressDialog;

    public SwitchErrorListener(SwitchFundFragment host, ProgressDialog progressDialog) {
        this.host = host;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        // Dismissal comes first, so the dialog closes even when the fragment has detached.
        if (!host.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(error, host.investorProfile, host.context, "");
    }
}
