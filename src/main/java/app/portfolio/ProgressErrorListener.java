package app.portfolio;

import android.app.ProgressDialog;

import app.util2.AppUtils;

/**
 * Error side of the FilterSheet progress requests.
 */
public final class ProgressErrorListener implements v2.ErrorListener {
    public final ProgressDialog dialog;
    public final FilterSheet fragment;

    public ProgressErrorListener(FilterSheet portfolioFilterSheet, ProgressDialog progressDialog) {
        this.fragment = portfolioFilterSheet;
        this.dialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(v2.VolleyError volleyError) {
        // The dialog is dismissed whenever the activity is set. Error handling then runs only when
        // N() holds.
        if (fragment.activity != null) {
            dialog.dismiss();
        }
        if (!fragment.N()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, fragment.userSession, fragment.baseActivity, "");
    }
}
