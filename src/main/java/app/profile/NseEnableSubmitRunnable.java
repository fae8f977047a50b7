/*
 * Runnable that re-enables the submit button in the toolbar of a NseProfileActivity's list
 * binding. It is the toolbar counterpart of the section-header button used on the BSE screen.
 */
package app.profile;

import app.databinding.BaseListBinding;

import lorvabex.common.allprofiles.NseProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NseEnableSubmitRunnable implements Runnable {
    public final NseProfileActivity activity;

    public NseEnableSubmitRunnable(NseProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseListBinding binding = this.activity.binding;
        // An unset binding throws UninitializedPropertyAccessException naming "binding" instead of
        // enabling the button.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.toolbarView.submitButton.setEnabled(true);
    }
}
