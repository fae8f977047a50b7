/*
 * Shows either the mobile or the email input of the client onboarding form, according to the
 * checked radio button. It records the choice in currentMode ("m" or "e") and in mobileSelected.
 * SubmitClickListener reads currentMode to decide which field to validate and which request to
 * launch, so the mode string and these visibility changes must stay in step.
 */
package app.broker.form;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.CasImportBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContactModeListener implements RadioGroup.OnCheckedChangeListener {
    public final ClientOnboardingFragment fragment;

    public ContactModeListener(ClientOnboardingFragment clientOnboardingFragment) {
        this.fragment = clientOnboardingFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ClientOnboardingFragment clientOnboardingFragment = this.fragment;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Unlike INVISIBLE, GONE also removes the
        // hidden field from layout.
        if (i == R.id.rmobile) {
            clientOnboardingFragment.currentMode = "m";
            View mobileField = ((CasImportBaseBinding) clientOnboardingFragment.getBinding()).mobileField;
            // checkNotNullExpressionValue throws NullPointerException naming the view if the
            // binding returns null for it.
            Intrinsics.checkNotNullExpressionValue(mobileField, "etMobile");
            mobileField.setVisibility(0);
            View mobileLayout = ((CasImportBaseBinding) clientOnboardingFragment.getBinding()).mobileLayout;
            Intrinsics.checkNotNullExpressionValue(mobileLayout, "timobile");
            mobileLayout.setVisibility(0);
            View emailField = ((CasImportBaseBinding) clientOnboardingFragment.getBinding()).emailField;
            Intrinsics.checkNotNullExpressionValue(emailField, "etEmail");
            emailField.setVisibility(8);
            View emailLayout = ((CasImportBaseBinding) clientOnboardingFragment.getBinding()).emailLayout;
            Intrinsics.checkNotNullExpressionValue(emailLayout, "tlEmail");
            emailLayout.setVisibility(8);
            clientOnboardingFragment.mobileSelected = true;
        } else if (i == R.id.remail) {
            clientOnboardingFragment.currentMode = "e";
            View mobileField2 = ((CasImportBaseBinding) clientOnboardingFragment.getBinding()).mobileField;
            Intrinsics.checkNotNullExpressionValue(mobileField2, "etMobile");
            mobileField2.setVisibility(8);
            View mobileLayout2 = ((CasImportBaseBinding) clientOnboardingFragment.getBinding()).mobileLayout;
            Intrinsics.checkNotNullExpressionValue(mobileLayout2, "timobile");
            mobileLayout2.setVisibility(8);
            View emailField2 = ((CasImportBaseBinding) clientOnboardingFragment.getBinding()).emailField;
            Intrinsics.checkNotNullExpressionValue(emailField2, "etEmail");
            emailField2.setVisibility(0);
            View emailLayout2 = ((CasImportBaseBinding) clientOnboardingFragment.getBinding()).emailLayout;
            Intrinsics.checkNotNullExpressionValue(emailLayout2, "tlEmail");
            emailLayout2.setVisibility(0);
            // After this listener runs, mobileSelected is true exactly when currentMode is "m".
            clientOnboardingFragment.mobileSelected = false;
        }
    }
}
