package app.forms2;

import android.app.ProgressDialog;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener. The dialog is always dismissed first; the error is forwarded only when isAdded()
 * returns true.
 */
public final class DialogDismissListener implements Response.ErrorListener {
    public final SipFragment owner;
    public final ProgressDialog dialog;

    public DialogDismissListener(SipFragment sipFragment, ProgressDialog progressDialog) {
        this.owner = sipFragment;
        this.dialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.dialog.dismiss();
        SipFragment sipFragment = this.owner;
        if (sipFragment.isAdded()) {
            AppUtils.handleVolleyError(volleyError, sipFragment.session, sipFragment.host, "");
        }
    }
}
