/*
 * Click listener on the profile screen that starts a new BSE onboarding, passing type new. It
 * disables imageView3 before starting the activity. After 2000 ms it hands the activity to
 * DelayedTaskRunner with mode 0, on the main thread.
 */
package app.onboarding;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.databinding.BrokerProfileBinding;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NewOnboardingClickListener implements View.OnClickListener {
    public final BrokerBse_ProfileBrokerActivity activity;

    public NewOnboardingClickListener(BrokerBse_ProfileBrokerActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        BrokerProfileBinding binding = this.activity.binding;
        Intrinsics.checkNotNull(binding);
        binding.imageView3.setEnabled(false);
        Intent intent = new Intent(activity, BrokerBseOnBoardingActivity.class);
        intent.putExtra("type", "new");
        activity.startActivity(intent);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTaskRunner(0,activity ), 2000);
    }
}
