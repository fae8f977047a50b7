package app.transaction.callbacks;

import lorvabex.common.alltransactions.BseTransactionActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class BseLoadListener implements OnContextAvailableListener {

    public final BseTransactionActivity activity;

    public BseLoadListener(
            BseTransactionActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(
            Context context
    ) {

        // The flag is set before the cast, so the body runs at most once per activity even if it is
        // called again.
        if (!activity.initialized) {

            activity.initialized = true;

            ((TransactionEntryPoint)
                    activity.generatedComponent()).getClass();

        }
    }
}
