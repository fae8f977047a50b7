package app.onboarding4;

import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;

public final class BrokerPendingOnboardListener implements e.b_2 {
    public final BrokerMfuPendingOnboardListActivity activity;

    public BrokerPendingOnboardListener(BrokerMfuPendingOnboardListActivity brokerMfuPendingOnboardListActivity) {
        this.activity = brokerMfuPendingOnboardListActivity;
    }

    @Override
    public final void a(c.y_2 it) {
        BrokerMfuPendingOnboardListActivity brokerMfuPendingOnboardListActivity = this.activity;
        // Runs at most once per activity. The injected flag is checked and set before the
        // component is fetched, so later calls return at once.
        if (brokerMfuPendingOnboardListActivity.injected) {
            return;
        }
        brokerMfuPendingOnboardListActivity.injected = true;
        ((MenuClickListener) brokerMfuPendingOnboardListActivity.generatedComponent()).getClass();
    }
}
