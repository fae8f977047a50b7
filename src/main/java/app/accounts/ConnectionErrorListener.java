/*
 * Handles a failed request by dismissing its progress dialog and passing the error, session and
 * app context to the shared Volley error handler, with an empty string as the last argument.
 */
package app.accounts;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ConnectionErrorListener implements Response.ErrorListener {
    public final ProgressDialog progressDialog;
    public final AccountFragment fragment;

    public ConnectionErrorListener(AccountFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AccountFragment fragment = this.fragment;
        // When N() returns false nothing happens and the dialog stays open.
        if (fragment.N()) {
            ProgressDialog progressDialog = this.progressDialog;
            progressDialog.dismiss();
            AppUtils.handleVolleyError(error, fragment.userSession, fragment.appContext, "");
        }

    }
}
