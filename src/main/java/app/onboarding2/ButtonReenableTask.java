/*
 * Runnable that re-enables the header action button of a ManageProfilesHomeActivity;
 * ProfileClickListener posts it two seconds after disabling that button.
 */
package app.onboarding2;

import app.databinding.TabPagerBinding2;

import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonReenableTask implements Runnable {
    public final ManageProfilesHomeActivity activity;

    public ButtonReenableTask(ManageProfilesHomeActivity manageProfilesHomeActivity) {
        this.activity = manageProfilesHomeActivity;
    }

    @Override
    public final void run() {
        TabPagerBinding2 tabPagerBinding2 = this.activity.binding;
        // If binding is still unassigned when the task fires, the helper throws instead of
        // enabling the button.
        if (tabPagerBinding2 != null) {
            tabPagerBinding2.headerLayout.actionButton.setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
