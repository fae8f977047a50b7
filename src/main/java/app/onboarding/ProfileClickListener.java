/*
 * Handles two clicks on an ActivityHolder chosen by mode: 0 starts BrokerBseOnBoardingActivity
 * with type "new" from the broker profile screen, and any other value finishes
 * AppIntoMintWebPortalActivity.
 */
package app.onboarding;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ui.callbacks.ActivityHolder;
import app.databinding.BrokerProfileBinding;
import lorvabex.activity.AppIntoMintWebPortalActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Must be the activity that matches mode, or the cast in onClick throws.
     */
    public final ActivityHolder target;

    public ProfileClickListener(ActivityHolder obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BrokerBse_ProfileBrokerActivity profileActivity = (BrokerBse_ProfileBrokerActivity) this.target;
                BrokerProfileBinding brokerProfileBinding = profileActivity.binding;
                if (brokerProfileBinding != null) {
                    // The button is disabled before the launch, so further taps are ignored.
                    // EnableSubmitTask is posted to the main looper to run 2000 ms later, after
                    // startActivity has returned.
                    brokerProfileBinding.newOnboardButton.setEnabled(false);
                    Intent intent = new Intent(profileActivity, BrokerBseOnBoardingActivity.class);
                    intent.putExtra("type", "new");
                    profileActivity.startActivity(intent);
                    new Handler(Looper.getMainLooper()).postDelayed(new EnableSubmitTask(profileActivity), 2000L);
                    return;
                } else {
                    // A null binding throws before the button or the intent is touched.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                AppIntoMintWebPortalActivity appIntoMintWebPortalActivity = (AppIntoMintWebPortalActivity) this.target;
                int defaultFlag = AppIntoMintWebPortalActivity.DEFAULT_FLAG;
                appIntoMintWebPortalActivity.finish();
        }
    }
}
