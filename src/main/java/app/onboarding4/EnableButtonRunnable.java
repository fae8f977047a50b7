package app.onboarding4;

import app.databinding.SearchTabsBinding2;

import lorvabex.broker.mfuOnboarding.BrokerMfuPendingOnboardListActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Re-enables the back icon of a BrokerMfuPendingOnboardListActivity when run.
 */
public final class EnableButtonRunnable implements Runnable {
    public final BrokerMfuPendingOnboardListActivity activity;

    public EnableButtonRunnable(BrokerMfuPendingOnboardListActivity brokerMfuPendingOnboardListActivity) {
        this.activity = brokerMfuPendingOnboardListActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchTabsBinding2 searchTabsBinding2 = this.activity.binding;
        // binding is a late-initialised property; running this before the activity has set it
        // throws instead of skipping.
        if (searchTabsBinding2 != null) {
            searchTabsBinding2.backIcon.setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
