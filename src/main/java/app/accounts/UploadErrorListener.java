/*
 * Handles a failed upload by dismissing the progress dialog and showing a retry snackbar on the
 * fragment's root view.
 */
package app.accounts;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UploadErrorListener implements Response.ErrorListener {
    public final ProgressDialog progressDialog;
    public final AccountFragment fragment;

    public UploadErrorListener(AccountFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ProgressDialog progressDialog = this.progressDialog;
        AccountFragment fragment = this.fragment;
        progressDialog.dismiss();
        // When getMessage is null, the error's toString is used instead, so the snackbar always
        // has text.
        AppUtils.showRetrySnackbar(fragment.rootView, error.getMessage() != null ? error.getMessage() : error.toString(), fragment.getActivity());
    }
}
