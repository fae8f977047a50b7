/*
 * Volley error listener for a DetailFragment request: it closes the progress dialog and, while the
 * fragment is attached, hands the error with the fragment's session and context to
 * AppUtils.handleVolleyError.
 */
package app.investment;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;

public final class PaymentErrorListener implements Response.ErrorListener {
    public final DetailFragment fragment;
    public final ProgressDialog progressDialog;

    public PaymentErrorListener(DetailFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError obj) {
        VolleyError error = obj;

        // Dismissed before the isAdded() check, so the dialog closes even when the error is not
        // reported.
        progressDialog.dismiss();
        DetailFragment fragment = this.fragment;

        // A detached fragment gets no error report, and nothing else happens.
        if (!fragment.isAdded()) {

            return;
        }

        AppUtils.handleVolleyError(error, fragment.session, fragment.context, "");
    }
}
