/*
 * Routes a click to one of two activities, chosen by the action code given at construction. Code 0
 * sends a back press to a ManageProfilesHomeActivity. Any other value shows the loader of a
 * BseUploadMandateActivity and then starts its camera-and-pick flow.
 */
package app.onboarding2;

import android.view.View;

import app.databinding.PaymentOptionsBindingBase;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;

public final class BackOrUploadClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as the common AppCompatActivity and cast inside each branch, so the action code must
     * match the activity's real type or the click throws ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;

    public BackOrUploadClickListener(androidx.appcompat.app.AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    int currentTab = ManageProfilesHomeActivity.currentTab;
                    ((ManageProfilesHomeActivity) activity).onBackPressed();
                    return;
                }
            default:
                {
                    BseUploadMandateActivity uploadActivity = (BseUploadMandateActivity) activity;
                    PaymentOptionsBindingBase binding = uploadActivity.binding;
                    // An unassigned binding makes the Kotlin helper throw, so neither the loader
                    // nor the picker is touched.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The loader is made visible before requestCameraAndPick runs, so it is
                    // already showing during the pick.
                    binding.loader.setVisibility(View.VISIBLE);
                    uploadActivity.requestCameraAndPick();
                    return;
                }
        }
    }
}
