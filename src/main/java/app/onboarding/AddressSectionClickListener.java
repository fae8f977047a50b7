package app.onboarding;

import android.os.Bundle;
import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

/**
 * The address section of the BSE FATCA screen (kind 0, target a FatcaDetailsFragment): a tap reopens
 * the holders and address step (BseOnboardingStep2Fragment) of the broker's BSE onboarding to edit it with actionType "editStep2", as Back from the next step does.
 */
public final class AddressSectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AddressSectionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            FatcaDetailsFragment fragment = (FatcaDetailsFragment) target;
            BrokerBseOnBoardingActivity activity = fragment.getBrokerActivity();
            if (activity == null) {
                return;
            }
            Bundle bundle = activity.getBundle();
            bundle.putString("actionType", "editStep2");
            activity.onResult(1, bundle);
        }
    }
}
