package app.network3;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;

/**
 * Dismisses the progress dialog and passes the Volley error to AppUtils
 * while the fragment is still added.
 */
public final class ProgressErrorListener2 implements Response.ErrorListener {

    public final OrderFragment fragment;
    public final ProgressDialog progressDialog;

    public ProgressErrorListener2(OrderFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog always closes, but the error is handled only while the fragment is added.
        // progressDialog must be non-null.
        this.progressDialog.dismiss();
        OrderFragment frag = this.fragment;
        if (!frag.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(error, frag.userSession, frag.hostActivity, "");
    }
}
