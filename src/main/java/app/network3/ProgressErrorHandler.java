package app.network3;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressErrorHandler implements Response.ErrorListener {
    public final SwitchFundFragment fragment;
    public final ProgressDialog progressDialog;

    public ProgressErrorHandler(SwitchFundFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        // The dialog is dismissed even when isAdded() is false. The error is handled only when
        // isAdded() is true.
        this.progressDialog.dismiss();
        SwitchFundFragment switchFragment = this.fragment;
        if (switchFragment.isAdded()) {
            AppUtils.handleVolleyError(error, switchFragment.investorProfile, switchFragment.fragmentActivity, "");
        }
    }
}
