/*
 * A click disables the header's new button, then starts MfuOnboardingActivity with a type extra of
 * new and a call_from extra of broker_menu. Finally it posts EnableButtonRunnable2 to the main
 * looper after 2000 ms, so taps made while the button is disabled start no second activity.
 */
package app.onboarding4;

import android.content.Intent;
import android.os.Bundle;

import app.databinding.HeaderShimmerBinding;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

/**
 * Opens a new MFU onboarding; the button stays disabled for two seconds.
 */
public final class NewOnboardingClickListener implements android.view.View.OnClickListener {
    public final InvestProfileListFragment owner;

    public NewOnboardingClickListener(InvestProfileListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        InvestProfileListFragment investProfileListFragment = owner;
        ((HeaderShimmerBinding) investProfileListFragment.getBinding()).header.newButton.setEnabled(false);
        Bundle bundle = new Bundle();
        bundle.putString("call_from", "broker_menu");
        Intent intent = new Intent(investProfileListFragment.requireActivity(), (Class<?>) MfuOnboardingActivity.class);
        intent.putExtra("type", "new");
        // putExtras merges the bundle's call_from entry into the intent next to the type extra set
        // just above.
        intent.putExtras(bundle);
        investProfileListFragment.startActivity(intent);
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new EnableButtonRunnable2(investProfileListFragment), 2000L);
    }
}
