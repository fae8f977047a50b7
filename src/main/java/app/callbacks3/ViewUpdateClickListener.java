/*
 * One click listener serving three screens, chosen by the mode passed along with an untyped
 * target. Mode 0 restores the stored email in Nse2FatchaActivity and swaps the cancel button for
 * the save button. Mode 1 unlocks the fields of FatcaDetailsFragment and moves its session to step
 * 4. Any other mode opens the DashboardFragment drawer.
 */
package app.callbacks3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.client.profile.DashboardFragment;
import app.databinding.BaseDrawerBinding;
import app.databinding.FormBindingBase;
import app.onboarding5.FatcaDetailsFragment;
import app.util2.UserSession;
import lorvabex.client.activity.Nse2FatchaActivity;

public final class ViewUpdateClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ViewUpdateClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                Nse2FatchaActivity nse2FatchaActivity = (Nse2FatchaActivity) this.target;
                FormBindingBase formBindingBase = nse2FatchaActivity.binding;
                if (formBindingBase != null) {
                    // Each binding read is checked separately, so a null binding at a later step
                    // throws after the earlier view changes have already been applied.
                    formBindingBase.investorEmail.setText(nse2FatchaActivity.investorEmail);
                    FormBindingBase formBindingBase2 = nse2FatchaActivity.binding;
                    if (formBindingBase2 != null) {
                        // 0 is View.VISIBLE and the 8 below is View.GONE, so the save button takes
                        // the cancel button's place.
                        formBindingBase2.saveButton.setVisibility(0);
                        FormBindingBase formBindingBase3 = nse2FatchaActivity.binding;
                        if (formBindingBase3 != null) {
                            formBindingBase3.cancelButton.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                FatcaDetailsFragment fragment = (FatcaDetailsFragment) this.target;
                fragment.enableFields();
                UserSession userSession = fragment.user;
                // Without a session the fields stay enabled, but no step is recorded.
                if (userSession == null) {
                    return;
                }
                userSession.setCurrentStep(4);
                return;
            default:
                BaseDrawerBinding baseDrawerBinding = ((DashboardFragment) this.target).binding;
                if (baseDrawerBinding != null) {
                    // The drawer opens from the start edge, which is the left side in
                    // left-to-right layouts.
                    baseDrawerBinding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
