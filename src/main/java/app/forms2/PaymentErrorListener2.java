/*
 * Handles a failed order request for the SIP fragment by closing its progress dialog and passing
 * the error to the shared Volley error handler.
 */
package app.forms2;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PaymentErrorListener2 implements Response.ErrorListener {
    public final SipFragment host;
    public final ProgressDialog progressDialog;

    public PaymentErrorListener2(SipFragment host, ProgressDialog progressDialog) {
        this.host = host;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The dialog is dismissed before the attachment check, so it closes even when the fragment
        // is no longer added.
        this.progressDialog.dismiss();
        SipFragment host = this.host;
        if (!host.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, host.session, host.context, "");
    }
}
