package app.accounts;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import v2.t_2;
import v2.z;

public final class ConnectionErrorListener implements t_2 {
    public final ProgressDialog progressDialog;
    public final AccountFragment fragment;

    public ConnectionErrorListener(AccountFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void g(z error) {
        AccountFragment fragment = this.fragment;
        // Unless N() is true nothing happens here, and the progress dialog is not dismissed
        // either.
        if (fragment.N()) {
            ProgressDialog progressDialog = this.progressDialog;
            progressDialog.dismiss();
            AppUtils.handleVolleyError(error, fragment.userSession, fragment.appContext, "");
        }

    }
}
