package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.G0_2;
import androidx.fragment.app.Fragment;

import app.databinding.BrokerProfileBinding;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable for two targets. kind 0 expects a BrokerBse_ProfileBrokerActivity, and any other kind a
 * Fragment.
 */
public final class DelayedTaskRunner implements Runnable {
    public final Object target;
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

                // Re-enables the action button when this runs.
                binding.actionLayout.actionButton.setEnabled(true);
                break;
            }
            default: {
                Fragment fragment = (Fragment) target;
                G0_2 fragmentManager = fragment.V;
                Bundle savedState = fragment.g;
                fragmentManager.i.b(savedState);
                // Cleared after being handed on, so a later run passes null.
                fragment.g = null;
            }
        }
    }
}
