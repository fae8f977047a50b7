/*
 * Click handler for the empty-state action button of a ProfileListFragment. It disables the button
 * and schedules its re-enable. It then reads the onboarding type from the fragment's session and
 * starts the matching onboarding activity with route "mp". Types "1", "2" and "3" select
 * BrokerNseOnBoardingActivity, OnBoardingActivity and MfuOnboardingActivity; any other type, or
 * null, starts nothing.
 */
package app.onboarding2;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.util2.SessionUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

public final class OnboardingClickListener implements View.OnClickListener {
    public final ProfileListFragment fragment;

    public OnboardingClickListener(ProfileListFragment profileListFragment) {
        this.fragment = profileListFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileListFragment fragment = this.fragment;
        // The button is disabled and the re-enable is posted before the session check, so the
        // posted runnable is already queued even if the check below throws.
        fragment.getBinding().emptyState.actionButton.setEnabled(false);
        // re-enable the button after two seconds to prevent double taps
        new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonRunnable(fragment), 2000L);
        UserSession session = fragment.session;
        Intent intent = null;
        // An unassigned session makes the helper throw, and no activity is started.
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        // A null type skips the switch entirely, so intent stays null.
        String onboardingType = SessionUtils.getOnboardingType(session);
        if (onboardingType != null) {
            switch (onboardingType) {
                case "1":
                    {
                        intent = new Intent(fragment.requireContext(), BrokerNseOnBoardingActivity.class);
                        UserSession session2 = fragment.session;
                        if (session2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        // Only the NSE broker flow also receives the session's domain name.
                        intent.putExtra("domain_name", session2.getDomainName());
                        intent.putExtra("route", "mp");
                        break;
                    }
                case "2":
                    {
                        intent = new Intent(fragment.requireContext(), OnBoardingActivity.class);
                        intent.putExtra("route", "mp");
                        break;
                    }
                case "3":
                    {
                        intent = new Intent(fragment.requireContext(), MfuOnboardingActivity.class);
                        intent.putExtra("route", "mp");
                        break;
                    }
                default:
                    break;
            }
        }
        // A type outside "1" to "3" leaves intent null, so the click only toggles the button.
        if (intent != null) {
            fragment.startActivity(intent);
        }
    }
}
