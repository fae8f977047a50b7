package app.forms2;

import android.app.ProgressDialog;

import app.util2.AppUtils;

/**
 * Error listener. The dialog is always dismissed first; the error is forwarded only when N()
 * returns true.
 */
public final class DialogDismissListener implements v2.t_2 {
    public final SipFragment owner;
    public final ProgressDialog dialog;

    public DialogDismissListener(SipFragment sipFragment, ProgressDialog progressDialog) {
        this.owner = sipFragment;
        this.dialog = progressDialog;
    }

    @Override
    public final void g(v2.z volleyError) {
        this.dialog.dismiss();
        SipFragment sipFragment = this.owner;
        if (sipFragment.N()) {
            AppUtils.handleVolleyError(volleyError, sipFragment.session, sipFragment.host, "");
        }
    }
}
