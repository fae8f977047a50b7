/*
 * Re-enables the add button on the pending-onboard list when run; BrokerMenuClickListener posts it
 * to the main looper 2000 ms after disabling that button. If the fragment's binding is null by
 * then, it throws the uninitialized-property exception instead of skipping.
 */
package app.listeners;

import app.databinding.PendingOnboardListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EnableButtonRunnable2 implements Runnable {
    public final BrokerPendingOnboardFragment fragment;

    public EnableButtonRunnable2(BrokerPendingOnboardFragment brokerPendingOnboardFragment) {
        this.fragment = brokerPendingOnboardFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PendingOnboardListBinding pendingOnboardListBinding;
        pendingOnboardListBinding = this.fragment.binding;
        if (pendingOnboardListBinding != null) {
            pendingOnboardListBinding.loadingBinding.addButton.setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
