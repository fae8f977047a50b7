package app.transaction.callbacks;

import lorvabex.common.alltransactions.BseTransactionActivity;
import app.investor.InvestorFragment;

public final class BseLoadListener implements e.b_2 {

    public final BseTransactionActivity activity;

    public BseLoadListener(
            BseTransactionActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public final void a(
            c.y_2 context
    ) {

        // The flag is set before the cast, so the body runs at most once per activity even if a is
        // called again.
        if (!activity.initialized) {

            activity.initialized = true;

            ((InvestorFragment)
                    activity.generatedComponent()).getClass();

        }
    }
}
