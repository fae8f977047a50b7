/*
 * Volley error listener for ClientActivity requests. It closes the progress dialog, if one was
 * given, and passes the error to AppUtils.handleVolleyError with the activity's session, its
 * application context and the tag "ignore".
 */
package app.callbacks3;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.client.activity.ClientActivity;

import app.util2.AppUtils;

public final class ClientErrorListener implements Response.ErrorListener {
    public final ProgressDialog progressDialog;
    public final ClientActivity activity;
    public ClientErrorListener(ClientActivity clientActivity, ProgressDialog progressDialog) {
        this.activity = clientActivity;
        this.progressDialog = progressDialog;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(final VolleyError volleyError) {
        ProgressDialog progressDialog = this.progressDialog;
        // A null progress dialog is allowed and is simply skipped.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AppUtils.handleVolleyError(volleyError, this.activity.userSession, this.activity.getApplicationContext(), "ignore");
    }
}
