/*
 * Serves two screens by mode: mode 0 right-aligns the note editor's text, and any other mode asks
 * the bank-details fragment's onboarding activity to show step index 2 with actionType editStep3.
 * The fragment is cast per mode, so a mismatched pair throws ClassCastException on click.
 */
package app.forms;

import android.os.Bundle;
import android.view.View;

import app.databinding.AddLabelLayoutBinding;
import app.help.ExtrasUtils;
import app.onboarding4.BankDetailsFragment;
import app.util2.BaseFragment2;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

public final class JustifyRightOrEditStepClickListener implements View.OnClickListener {

    public final int mode;
    public final BaseFragment2 fragment;

    public JustifyRightOrEditStepClickListener(BaseFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:                     // ----- AddNoteFragment (justify right) -----
                ((AddLabelLayoutBinding) ((AddNoteFragment) this.fragment).getBinding())
                        .richEditor.setAlignRight();
                break;

            default:                    // ----- BankDetailsFragment (edit step 3) -----
                Bundle extras = ExtrasUtils.createBundle("actionType", "editStep3");
                MfuOnboardingActivity activity = ((BankDetailsFragment) this.fragment).onboardingActivity;
                // Without an onboarding activity, the click does nothing.
                if (activity != null) {
                    activity.showStep(2, extras);
                }
                break;
        }
    }
}
