/*
 * Re-enables imageView3 on the profile screen when run with kind 0, once the activity's binding
 * exists; every other kind returns without touching target.
 */
package app.onboarding;

import android.os.Bundle;



import app.databinding.BrokerProfileBinding;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable posted after a delay; kind 0 expects a BrokerBse_ProfileBrokerActivity.
 */
public final class DelayedTaskRunner implements Runnable {
    public final Object target;
    /**
     * Only 0 does any work, and target is cast only inside that branch.
     */
    public final int kind;

    public DelayedTaskRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BrokerBse_ProfileBrokerActivity activity = (BrokerBse_ProfileBrokerActivity) target;
                BrokerProfileBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The binding must be set by the time the task runs, or the check above throws.
                binding.imageView3.setEnabled(true);
                break;
            }
            default:
                // No other kind is posted.
                break;
        }
    }
}
