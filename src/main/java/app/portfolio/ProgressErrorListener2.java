package app.portfolio;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Dismisses the progress dialog and reports a failed request of FilterSheet. */
public final class ProgressErrorListener2 implements Response.ErrorListener {
 
    public final FilterSheet owner;
    public final ProgressDialog progressDialog;
 
    public ProgressErrorListener2(FilterSheet owner, ProgressDialog dialog) {
        this.owner = owner;
        progressDialog = dialog;
    }
 
    @Override
    public final void onErrorResponse(VolleyError error) {
        // Dismissed before the isAddedToActivity() check, so the dialog closes even when the error is not
        // reported.
        progressDialog.dismiss();
        FilterSheet host = owner;
        if (!host.isAddedToActivity()) return;
        AppUtils.handleVolleyError(error, host.session, host.context, "");
    }
}
