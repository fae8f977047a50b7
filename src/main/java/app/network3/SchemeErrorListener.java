/*
 * Volley error callback for an order fragment's scheme request. It always dismisses the progress
 * dialog first, then passes the error to the app's shared Volley error handler with the fragment's
 * session, its context and an empty fourth argument.
 */
package app.network3;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SchemeErrorListener implements Response.ErrorListener {
    public final OrderFragment owner;
    public final ProgressDialog progressDialog;

    public SchemeErrorListener(OrderFragment owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        AppUtils.handleVolleyError(error, owner.userSession, owner.context, "");
    }
}
