/*
 * Volley error listener for OnlinePurchaseFragment that closes the progress dialog and passes the
 * error on to AppUtils.handleVolleyError.
 */
package app.investment;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class ProgressErrorListener implements Response.ErrorListener {
    public final ProgressDialog progressDialog;
    public final OnlinePurchaseFragment fragment;

    public ProgressErrorListener(ProgressDialog progressDialog, OnlinePurchaseFragment fragment) {
        this.progressDialog = progressDialog;
        this.fragment = fragment;

    }

    @Override
    public void onErrorResponse(VolleyError obj) {
        VolleyError it = obj;

        // Closed before the attachment check, so the dialog goes away even when the error goes
        // unreported.
        progressDialog.dismiss();
        OnlinePurchaseFragment fragment = this.fragment;
        // The error is reported with the investor session and context only when fragment.isAdded() is
        // true.
        if (fragment.isAdded()) {
            UserSession investor = fragment.investor;
            FragmentActivity context = fragment.activity;
            AppUtils.handleVolleyError(it, investor, context, "");
        }
    }
}
