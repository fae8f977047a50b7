package app.elnolio;

import app.lifecycle.LifecycleCallback;
import app.callbacks4.BaseActivity;

import lorvabex.broker.activity.BrokerActivity;
import app.tasks.Navigator;

public final class InitializeListener implements LifecycleCallback {
    public final BrokerActivity activity;

    public InitializeListener(BrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAvailable(BaseActivity act) {
        BrokerActivity self = activity;
        // The flag lets the body run only on the first availability callback; later calls do
        // nothing.
        if (!self.initialized) {
            self.initialized = true;
            ((Navigator) self.navigator()).getClass();
        }
    }
}
