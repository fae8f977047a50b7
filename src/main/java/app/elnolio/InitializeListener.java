package app.elnolio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lorvabex.broker.activity.BrokerActivity;

public final class InitializeListener implements OnContextAvailableListener {
    public final BrokerActivity activity;

    public InitializeListener(BrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BrokerActivity self = activity;
        // The flag lets the body run only on the first availability callback; later calls do
        // nothing. (Hilt's generated injector has nothing to inject into the broker home.)
        if (!self.initialized) {
            self.initialized = true;
        }
    }
}
