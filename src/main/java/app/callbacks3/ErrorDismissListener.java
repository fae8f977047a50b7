/*
 * A Volley error listener that closes a progress dialog, then passes the error, the activity's
 * user session and an empty last argument to the shared AppUtils error handler.
 */
package app.callbacks3;

import android.app.Dialog;
import android.app.ProgressDialog;

import lorvabex.client.activity.ClientActivity;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorDismissListener implements Response.ErrorListener {
    public final ClientActivity activity;
    public final ProgressDialog progressDialog;

    public ErrorDismissListener(ClientActivity clientActivity, ProgressDialog progressDialog) {
        this.activity = clientActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ClientActivity clientActivity = this.activity;
        // The dialog is touched only while the activity is not finishing and the dialog is
        // non-null and showing. The error itself is handled in every case.
        if (!clientActivity.isFinishing()) {
            Dialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        AppUtils.handleVolleyError(error, clientActivity.userSession, clientActivity.getApplicationContext(), "");
    }
}
