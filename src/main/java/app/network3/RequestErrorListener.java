package app.network3;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RequestErrorListener implements Response.ErrorListener {
    public final OrderFragment fragment;
    public final ProgressDialog progressDialog;

    public RequestErrorListener(OrderFragment orderFragment, ProgressDialog progressDialog) {
        this.fragment = orderFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Dismissed before the isAdded() check, so the dialog closes even when error handling is
        // skipped. The dialog must be non-null here.
        this.progressDialog.dismiss();
        OrderFragment orderFragment = this.fragment;
        if (!orderFragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, orderFragment.session, orderFragment.host, "");
    }
}
