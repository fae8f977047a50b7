package app.investment;

import android.app.ProgressDialog;

import app.util2.AppUtils;
import v2.t_2;
import v2.z;

public final class MandateErrorListener
implements t_2 {
    public final DetailFragment fragment;
    public final ProgressDialog progressDialog;

    public MandateErrorListener(DetailFragment detailFragment, ProgressDialog progressDialog) {
        this.fragment = detailFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void g(z volleyError) {
        // Dismissed first, so the dialog closes even when N() is false and the error is not passed
        // on.
        this.progressDialog.dismiss();
        if (!this.fragment.N()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, this.fragment.session, this.fragment.context, "");
    }
}
