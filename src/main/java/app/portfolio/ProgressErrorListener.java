/*
 * Error listener for FilterSheet requests that show a ProgressDialog. It closes the dialog and
 * then hands the error to AppUtils.handleVolleyError with the sheet's session and activity.
 */
package app.portfolio;

import android.app.ProgressDialog;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressErrorListener implements Response.ErrorListener {
    public final ProgressDialog dialog;
    public final FilterSheet fragment;

    public ProgressErrorListener(FilterSheet portfolioFilterSheet, ProgressDialog progressDialog) {
        this.fragment = portfolioFilterSheet;
        this.dialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The dialog is dismissed whenever the activity is set. Error handling then runs only when
        // isAddedToActivity() holds.
        if (fragment.activity != null) {
            // dismiss() is called without a null check, so dialog must be non-null whenever
            // activity is set.
            dialog.dismiss();
        }
        if (!fragment.isAddedToActivity()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, fragment.userSession, fragment.baseActivity, "");
    }
}
