/*
 * Volley error listener for ClientReportFragment requests. It dismisses the progress dialog first.
 * Only while the fragment is still attached, it passes the error, the fragment's session and
 * context, and an empty message to AppUtils.handleVolleyError.
 */
package lorvabex.reports;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorDialogListener implements Response.ErrorListener {
    public final ClientReportFragment fragment;
    public final ProgressDialog progressDialog;

    public ErrorDialogListener(ClientReportFragment fragment,
                        ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ProgressDialog dialog = this.progressDialog;
        dialog.dismiss();
        ClientReportFragment fragment = this.fragment;
        boolean isAttached = fragment.isAdded();
        // Errors that arrive after the fragment is detached are dropped once the dialog is closed.
        if (!isAttached) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, fragment.session,
                fragment.context, "");
    }
}
