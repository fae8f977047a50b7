package app.onboarding;

import android.os.Bundle;
import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

/**
 * The nominee section of the BSE FATCA screen (kind 0, target a FatcaDetailsFragment): a tap reopens
 * the nominee step of the broker's BSE onboarding to edit it with actionType "editStep3", as Back from the next step does.
 */
public final class NomineeSectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NomineeSectionClickListener(int kind, Object target) {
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
            bundle.putString("actionType", "editStep3");
            activity.onResult(2, bundle);
        }
    }
}
