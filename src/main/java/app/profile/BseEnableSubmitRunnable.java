/*
 * Re-enables the submit button held in the section header of a BseProfileActivity's list binding,
 * wrapped as a Runnable so the action can be posted or queued for later.
 */
package app.profile;

import app.databinding.BaseListBinding;

import lorvabex.common.allprofiles.BseProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BseEnableSubmitRunnable implements Runnable {
    public final BseProfileActivity activity;

    public BseEnableSubmitRunnable(BseProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseListBinding binding = this.activity.binding;
        // An unset binding throws UninitializedPropertyAccessException naming "binding" rather
        // than a plain NullPointerException; the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.sectionHeader.submitButton.setEnabled(true);
    }
}
