/*
 * Volley error callback for a client request that hides the progress dialog and passes the error,
 * the session and the application context to AppUtils.handleVolleyError.
 */
package app.callbacks3;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.client.activity.ClientActivity;

public final class ClientErrorListener2 implements Response.ErrorListener {
    public final ClientActivity activity;
    public final ProgressDialog progressDialog;

    public ClientErrorListener2(ClientActivity clientActivity, ProgressDialog progressDialog) {
        this.activity = clientActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ClientActivity clientActivity = this.activity;
        // The dialog is dismissed only while the activity is not finishing and only if it exists
        // and is showing. The error is handed on in every case.
        if (!clientActivity.isFinishing()) {
            Dialog dialog = this.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        AppUtils.handleVolleyError(volleyError, clientActivity.session, clientActivity.getApplicationContext(), "");
    }
}
