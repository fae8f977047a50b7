package app.forms2;

import android.app.ProgressDialog;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener. The progress dialog is always dismissed; the error is handed on only when isAdded()
 * returns true.
 */
public final class SipErrorListener implements Response.ErrorListener {
    public final SipFragment owner;
    public final ProgressDialog dialog;

    public SipErrorListener(SipFragment sipFragment, ProgressDialog progressDialog) {
        this.owner = sipFragment;
        this.dialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.dialog.dismiss();
        SipFragment sipFragment = this.owner;
        if (!sipFragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, sipFragment.session, sipFragment.host, "");
    }
}
