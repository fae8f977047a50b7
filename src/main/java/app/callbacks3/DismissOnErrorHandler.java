/*
 * Volley error callback that closes the request's progress dialog when it still can, then passes
 * the error to the shared API error handler with the activity's session.
 */
package app.callbacks3;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.util2.AppUtils;

import lorvabex.client.activity.ClientActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DismissOnErrorHandler implements Response.ErrorListener {
    public final ClientActivity activity;
    public final ProgressDialog dialog;

    public DismissOnErrorHandler(ClientActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ClientActivity clientActivity = this.activity;
        // A finishing activity or an already hidden dialog is left alone, but the error is
        // reported in every case.
        if(!clientActivity.isFinishing()) {
            Dialog progressDialog = this.dialog;
            if(progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        AppUtils.handleApiError(volleyError, clientActivity.appSession, clientActivity.getApplicationContext(), "");
    }
}
