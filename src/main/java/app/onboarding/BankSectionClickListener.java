package app.onboarding;

import android.os.Bundle;
import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

/**
 * The bank section of the BSE FATCA screen (kind 0, target a FatcaDetailsFragment): a tap reopens
 * the bank step of the broker's BSE onboarding to edit it.
 */
public final class BankSectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BankSectionClickListener(int kind, Object target) {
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
            activity.onResult(3, bundle);
        }
    }
}
