/*
 * Error listener for ClientReportFragment requests. It closes the progress dialog and, if the
 * fragment is still attached, forwards the VolleyError with the fragment's session, its context
 * and an empty message to AppUtils.handleVolleyError.
 */
package lorvabex.reports;

import android.app.ProgressDialog;
import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorHandlerListener implements Response.ErrorListener {
    public final ProgressDialog progressDialog;
    public final ClientReportFragment fragment;

    public ErrorHandlerListener(ClientReportFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ProgressDialog dialog = this.progressDialog;
        // Dismissed before the attach check, so the dialog closes even when the fragment is gone.
        dialog.dismiss();
        ClientReportFragment fragment = this.fragment;
        boolean isAttached = fragment.isAdded();
        if (!isAttached) {
            return;
        }
        UserSession session = fragment.session;
        Context context = fragment.context;
        String errorMessage = "";
        // The empty string is passed as the message argument for every error this listener
        // handles.
        AppUtils.handleVolleyError(volleyError, session, context, errorMessage);
    }
}
