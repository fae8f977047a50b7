/*
 * Acts as a one-argument callback that shows the shared progress indicator over the activity when
 * given true and hides it when given false, returning Unit.
 */
package app.transaction.callbacks;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.progress.ProgressHelper;

public final class MfuProgressToggleCallback implements Function1 {
    public final MfuTransactionActivity activity;

    public MfuProgressToggleCallback(MfuTransactionActivity mfuTransactionActivity) {
        this.activity = mfuTransactionActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException when it is unboxed.
        boolean loading = (Boolean) obj;
        int noSelection = MfuTransactionActivity.NO_SELECTION;
        if (loading) {
            ProgressHelper.show(this.activity);
        } else {
            ProgressHelper.hide();
        }
        return Unit.INSTANCE;
    }
}
