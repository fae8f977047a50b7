package app.investment;

import android.app.ProgressDialog;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressErrorListener2
implements Response.ErrorListener {
    public final BankMandateFragment owner;
    public final ProgressDialog progressDialog;

    public ProgressErrorListener2(BankMandateFragment bankMandateFragment, ProgressDialog progressDialog) {
        this.owner = bankMandateFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Dismissed first, so the dialog closes even when isAdded() is false and the error is not passed
        // on.
        this.progressDialog.dismiss();
        if (!this.owner.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, this.owner.session, this.owner.context, "");
    }
}
