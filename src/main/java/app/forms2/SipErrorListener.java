package app.forms2;

import android.app.ProgressDialog;

import app.util2.AppUtils;

/**
 * Error listener. The progress dialog is always dismissed; the error is handed on only when N()
 * returns true.
 */
public final class SipErrorListener implements v2.t_2 {
    public final SipFragment owner;
    public final ProgressDialog dialog;

    public SipErrorListener(SipFragment sipFragment, ProgressDialog progressDialog) {
        this.owner = sipFragment;
        this.dialog = progressDialog;
    }

    @Override
    public final void g(v2.z volleyError) {
        this.dialog.dismiss();
        SipFragment sipFragment = this.owner;
        if (!sipFragment.N()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, sipFragment.session, sipFragment.host, "");
    }
}
