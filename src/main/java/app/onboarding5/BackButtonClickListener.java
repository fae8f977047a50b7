/*
 * Handles a back tap on the KYC details screen. When the fragment's kycStatus counts as not
 * started, the host activity is finished; otherwise the activity's onResult gets result code 0 and
 * the fragment's arguments.
 */
package app.onboarding5;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import lorvabex.common.onboarding.OnBoardingActivity;

public final class BackButtonClickListener implements View.OnClickListener {
    public final KycDetailsFragment fragment;

    public BackButtonClickListener(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override 
    public final void onClick(View view) {
        KycDetailsFragment kycDetailsFragment = this.fragment;
        // The "0" and "null" tests ignore case, so "NULL" also finishes. The empty test is exact,
        // so a status of " " is not treated as empty and goes to onResult instead.
        if (StringUtils.equalsText(kycDetailsFragment.kycStatus, "0", true) || Intrinsics.areEqual(kycDetailsFragment.kycStatus, "") || StringUtils.equalsText(kycDetailsFragment.kycStatus, "null", true)) {
            Activity activity = kycDetailsFragment.onBoardingActivity;
            if (activity != null) {
                activity.finish();
                return;
            }
            return;
        }
        OnBoardingActivity onBoardingActivity = kycDetailsFragment.onBoardingActivity;
        if (onBoardingActivity != null) {
            // No finish happens on this path, and nothing happens at all if the activity reference
            // is null.
            onBoardingActivity.onResult(0, kycDetailsFragment.getArguments());
        }
    }
}
