package app.investment;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UpiErrorListener
implements Response.ErrorListener {
    public final BankMandateFragment owner;
    public final boolean showProgress;

    public UpiErrorListener(BankMandateFragment bankMandateFragment, boolean bl) {
        this.owner = bankMandateFragment;
        this.showProgress = bl;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Hidden before the isAdded() check, so it closes even when the error is not passed on.
        if (this.showProgress) {
            this.owner.loadingDialog.hide();
        }
        if (!this.owner.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, this.owner.session, this.owner.context, "");
    }
}
