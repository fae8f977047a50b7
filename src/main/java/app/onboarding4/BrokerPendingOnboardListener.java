/*
 * Runs when the activity's context becomes available and marks the activity as injected. The
 * injected flag turns every callback after the first into a no-op. The generated component is
 * fetched and cast, and only getClass is called on it.
 */
package app.onboarding4;

import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;

public final class BrokerPendingOnboardListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BrokerMfuPendingOnboardListActivity activity;

    public BrokerPendingOnboardListener(BrokerMfuPendingOnboardListActivity brokerMfuPendingOnboardListActivity) {
        this.activity = brokerMfuPendingOnboardListActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context it) {
        BrokerMfuPendingOnboardListActivity brokerMfuPendingOnboardListActivity = this.activity;
        if (brokerMfuPendingOnboardListActivity.injected) {
            return;
        }
        // The flag is set before the component is requested, so a re-entrant callback returns at
        // the guard above.
        brokerMfuPendingOnboardListActivity.injected = true;
        ((MenuClickListener) brokerMfuPendingOnboardListActivity.generatedComponent()).getClass();
    }
}
