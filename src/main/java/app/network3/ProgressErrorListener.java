package app.network3;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import v2.t_2;
import v2.z;

public final class ProgressErrorListener implements t_2 {
    public final SwitchFundFragment fragment;
    public final ProgressDialog progressDialog;

    public ProgressErrorListener(SwitchFundFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void g(final z error) {
        // The dialog is dismissed even when N() is false. The error is handled only when N() is
        // true.
        this.progressDialog.dismiss();
        SwitchFundFragment switchFragment = this.fragment;
        if (switchFragment.N()) {
            AppUtils.handleVolleyError(error, switchFragment.investorProfile, switchFragment.fragmentActivity, "");
        }
    }
}
