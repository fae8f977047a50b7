/*
 * Next button handler for the KYC details fragment. When the session's onboarding mode is "1" or
 * "2" it calls validateAndSaveDetails; otherwise it calls validateAndSubmitForm.
 */
package app.onboarding5;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util2.SessionUtils;
import app.util2.UserSession;

public final class NextButtonClickListener implements View.OnClickListener {
    public final KycDetailsFragment fragment;

    public NextButtonClickListener(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override 
    public final void onClick(View view) {
        KycDetailsFragment kycDetailsFragment = this.fragment;
        UserSession userSession = kycDetailsFragment.userSession;
        // Access level 1 and every other case, including a null session, lead to the same mode
        // test. The outcome therefore depends only on the onboarding mode.
        if (userSession == null || userSession.getAccessLevel() != 1) {
            // Intrinsics.areEqual handles null, so a null mode matches neither "1" nor "2" and
            // goes to validateAndSubmitForm.
            if (Intrinsics.areEqual(SessionUtils.getOnboardingMode(kycDetailsFragment.userSession), "1") || Intrinsics.areEqual(SessionUtils.getOnboardingMode(kycDetailsFragment.userSession), "2")) {
                kycDetailsFragment.validateAndSaveDetails();
            } else {
                kycDetailsFragment.validateAndSubmitForm();
            }
        } else if (Intrinsics.areEqual(SessionUtils.getOnboardingMode(kycDetailsFragment.userSession), "1") || Intrinsics.areEqual(SessionUtils.getOnboardingMode(kycDetailsFragment.userSession), "2")) {
            kycDetailsFragment.validateAndSaveDetails();
        } else {
            kycDetailsFragment.validateAndSubmitForm();
        }
    }
}
