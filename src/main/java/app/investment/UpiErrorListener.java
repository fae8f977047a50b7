package app.investment;

import app.util2.AppUtils;
import v2.t_2;
import v2.z;

public final class UpiErrorListener
implements t_2 {
    public final BankMandateFragment owner;
    public final boolean showProgress;

    public UpiErrorListener(BankMandateFragment bankMandateFragment, boolean bl) {
        this.owner = bankMandateFragment;
        this.showProgress = bl;
    }

    @Override
    public final void g(z volleyError) {
        // Hidden before the N() check, so it closes even when the error is not passed on.
        if (this.showProgress) {
            this.owner.loadingDialog.hide();
        }
        if (!this.owner.N()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, this.owner.session, this.owner.context, "");
    }
}
